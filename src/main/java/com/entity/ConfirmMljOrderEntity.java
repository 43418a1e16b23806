/*
 * Data holder for the exchange confirmation. list groups the delivery address, the company name
 * and logo, the product's image, title, spec, price and quantity, and the exchange total. Every
 * nested class has public fields and getters only, with no setters, and every value is a String or
 * a nested holder that stays null until set.
 */
package com.entity;

/**
 * 密拉币兑换确认 (apps/member/exchangeConfirm)
 */
public class ConfirmMljOrderEntity {
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        public AddressBean address;
        public CompanyInfoBean company_info;
        public ProductInfoBean product_info;
        /**
         * The total is a string, so any arithmetic needs parsing by the caller.
         */
        public String exchange_total_price;

        public AddressBean getAddress() {
            return address;
        }

        public CompanyInfoBean getCompany_info() {
            return company_info;
        }

        public ProductInfoBean getProduct_info() {
            return product_info;
        }

        public String getExchange_total_price() {
            return exchange_total_price;
        }

        public static class AddressBean {
            /**
             * Holds the same fields as the entries of the address list but is a separate class, so
             * the two cannot be used in place of each other.
             */
            public String address_id, name, phone, address;

            public String getAddress_id() {
                return address_id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getAddress() {
                return address;
            }
        }

        public static class CompanyInfoBean {
            public String name, logo;

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }
        }

        public static class ProductInfoBean {
            /**
             * price and nums are strings like every other field here, not numbers.
             */
            public String face_img, title, spec_title, price, nums;

            public String getFace_img() {
                return face_img;
            }

            public String getTitle() {
                return title;
            }

            public String getSpec_title() {
                return spec_title;
            }

            public String getPrice() {
                return price;
            }

            public String getNums() {
                return nums;
            }
        }
    }
}
