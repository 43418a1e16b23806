/*
 * Parsed product page for one brand: a detail block with the brand's collect state and a list of
 * products, each with id, title, image and price as strings.
 */
package com.entity;

import java.util.List;

/**
 * 品牌的商品（apps/product/index 带 brand_id）；collect_code 40005 未收藏该品牌，40006 已收藏
 */
public class ProductCollectEntity {
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        public DetailBean detail;
        public List<ProductListBean> product_list;

        public DetailBean getDetail() {
            return detail;
        }

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public static class DetailBean {
            /**
             * Holds 40005 or 40006 as text; the setter allows the stored state to be replaced
             * after a collect or uncollect call without reloading the page.
             */
            public String collect_code;

            public String getCollect_code() {
                return collect_code;
            }

            public void setCollect_code(String collect_code) {
                this.collect_code = collect_code;
            }
        }

        public static class ProductListBean {
            public String product_id;
            public String title;
            public String img;
            public String price;

            public String getProduct_id() {
                return product_id;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
