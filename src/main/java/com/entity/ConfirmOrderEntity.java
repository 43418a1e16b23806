/*
 * Data holder for order confirmation. list carries one OrderListBean per shop with its products
 * and freight options, plus the shipping address, the overall total and the payment methods. Most
 * nested fields have only getters. buyer_message, company_total_price_item and freight_id also
 * have setters, so these are the values a caller can change on the parsed object.
 */
package com.entity;

import java.util.List;

/**
 * 确认订单 (apps/order/confirm): one order per shop, the address, the total and the payment methods.
 */
public class ConfirmOrderEntity {
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        public List<OrderListBean> order_list;
        public AddressBean address;
        public String order_total_price;
        public List<PaymentListBean> payment_list;

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public AddressBean getAddress() {
            return address;
        }

        public String getOrder_total_price() {
            return order_total_price;
        }

        public List<PaymentListBean> getPayment_list() {
            return payment_list;
        }

        public static class OrderListBean {
            /**
             * All amounts are strings; company_total_price can only be read, while
             * company_total_price_item can be replaced.
             */
            public String company_name, company_total_price, company_total_price_item, buyer_message;
            /**
             * Each shop keeps its own product and freight lists, and nothing here creates them, so
             * they are null until set.
             */
            public List<ProductListBean> product_list;
            public List<FreightListBean> freight_list;

            public String getCompany_name() {
                return company_name;
            }

            public String getCompany_total_price() {
                return company_total_price;
            }

            public String getCompany_total_price_item() {
                return company_total_price_item;
            }

            public void setCompany_total_price_item(String company_total_price_item) {
                this.company_total_price_item = company_total_price_item;
            }

            public String getBuyer_message() {
                return buyer_message;
            }

            public void setBuyer_message(String buyer_message) {
                this.buyer_message = buyer_message;
            }

            public List<ProductListBean> getProduct_list() {
                return product_list;
            }

            public List<FreightListBean> getFreight_list() {
                return freight_list;
            }

            public static class ProductListBean {
                /**
                 * subid is the only product field with a getter; title, spec, price and nums are
                 * read directly.
                 */
                public String subid, title, spec, price, nums;

                public String getSubid() {
                    return subid;
                }
            }

            public static class FreightListBean {
                /**
                 * freight_id can be overwritten through its setter; freight_title has no accessor.
                 */
                public String freight_id, freight_title;

                public String getFreight_id() {
                    return freight_id;
                }

                public void setFreight_id(String freight_id) {
                    this.freight_id = freight_id;
                }
            }
        }

        public static class AddressBean {
            /**
             * Same four fields as the exchange confirmation's address, but a separate nested
             * class.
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

        public static class PaymentListBean {
            /**
             * All three payment fields are strings with getters only.
             */
            public String payment_id, payment_title, payment_icon;

            public String getPayment_id() {
                return payment_id;
            }

            public String getPayment_title() {
                return payment_title;
            }

            public String getPayment_icon() {
                return payment_icon;
            }
        }
    }
}
