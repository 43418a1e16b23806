/*
 * Parsed product detail that drives the detail page and its spec dialog: a detail block, member
 * settings, brand entries, carousel images, recommendations, the option lists spec1 and spec2, the
 * spec entries that pair them, and an exchange id. ProductDetailPresenter reads spec1 for the
 * first tag row and spec2 for the second, searches spec for the entry matching a chosen pair, and
 * shows the coin exchange link when exchange_id is non-empty. Nearly all values are strings;
 * member_sign is the one int.
 */
package com.entity;

import java.util.List;

/**
 * 商品详情 (apps/product/detail)
 */
public class ProductDetailEntity {
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        public DetailBean detail;
        public MemberArrayBean member_array;
        public List<BrandBean> brand;
        public List<String> carousel;
        public List<RecommendBean> recommend;
        /**
         * First-level option names; the presenter matches them against SpecBean.spec1 with equals,
         * so the spelling must agree exactly.
         */
        public List<String> spec1;
        /**
         * Second-level option names; when this list is empty the dialog keeps its second tag row
         * hidden and the first tag alone picks an entry.
         */
        public List<String> spec2;
        /**
         * Entries that pair a spec1 value with a spec2 value and carry their own id, price, stock
         * and image; positions in this list are what the presenter passes on as spec indices.
         */
        public List<SpecBean> spec;
        /**
         * Null or empty means no exchange link is shown; any other value is passed as id to
         * ActivityProductExchange.
         */
        public String exchange_id;

        public DetailBean getDetail() {
            return detail;
        }

        public MemberArrayBean getMember_array() {
            return member_array;
        }

        public List<BrandBean> getBrand() {
            return brand;
        }

        public List<String> getCarousel() {
            return carousel;
        }

        public List<RecommendBean> getRecommend() {
            return recommend;
        }

        public List<String> getSpec1() {
            return spec1;
        }

        public List<String> getSpec2() {
            return spec2;
        }

        public List<SpecBean> getSpec() {
            return spec;
        }

        public String getExchange_id() {
            return exchange_id;
        }

        public static class DetailBean {
            public List<String> content_img;
            /**
             * The presenter compares collect_code with "40005": that value leads to an add
             * request, any other value to a delete.
             */
            public String show_coupon, collect_code, company_id, company_name, title, product_id, service_phone;
            /**
             * weburl is turned into a full address by okHttpManage.url when sharing; price,
             * oprice, num and sale_num stay strings.
             */
            public String activity_status, price, oprice, num, sale_num, residue_time, product_comment, weburl;

            public List<String> getContent_img() {
                return content_img;
            }

            public String getShow_coupon() {
                return show_coupon;
            }

            public String getCollect_code() {
                return collect_code;
            }

            /**
             * Replacing collect_code changes which request the next collect tap sends, since the
             * presenter chooses add or delete from this value.
             */
            public void setCollect_code(String collect_code) {
                this.collect_code = collect_code;
            }

            public String getCompany_id() {
                return company_id;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getTitle() {
                return title;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getService_phone() {
                return service_phone;
            }

            public String getActivity_status() {
                return activity_status;
            }

            public String getPrice() {
                return price;
            }

            public String getOprice() {
                return oprice;
            }

            public String getNum() {
                return num;
            }

            public String getSale_num() {
                return sale_num;
            }

            public String getResidue_time() {
                return residue_time;
            }

            public String getProduct_comment() {
                return product_comment;
            }

            public String getWeburl() {
                return weburl;
            }
        }

        public static class MemberArrayBean {
            /**
             * The only int field in this reply, bound as a number instead of text.
             */
            public int member_sign;
            public List<String> setting_info;

            public int getMember_sign() {
                return member_sign;
            }

            public List<String> getSetting_info() {
                return setting_info;
            }
        }

        public static class BrandBean {
            public String brand_id, brand_title, brand_img;

            public String getBrand_id() {
                return brand_id;
            }

            public String getBrand_title() {
                return brand_title;
            }

            public String getBrand_img() {
                return brand_img;
            }
        }

        /**
         * Only product_id has a getter; title, img and price are read as fields.
         */
        public static class RecommendBean {
            public String product_id, title, img, price;

            public String getProduct_id() {
                return product_id;
            }
        }

        public static class SpecBean {
            /**
             * spec1 and spec2 here are single option values, unlike the lists of the same names on
             * ListBean; price and stock are strings.
             */
            public String spec_id, spec1, spec2, price, stock, img;

            public String getSpec_id() {
                return spec_id;
            }

            public String getSpec1() {
                return spec1;
            }

            public String getSpec2() {
                return spec2;
            }

            public String getPrice() {
                return price;
            }

            public String getStock() {
                return stock;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
