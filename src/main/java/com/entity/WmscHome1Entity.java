/*
 * Parsed carousel-and-products reply; it is also the base of ProductEntity, so the same shape
 * serves both home and product list requests. carousel holds link and thumbnail pairs, and
 * product_list holds the products.
 */
package com.entity;

import java.util.List;

/**
 * 首页和商品列表的数据：轮播和商品（apps/index/index、apps/product/index）。
 */
public class WmscHome1Entity {

    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        public List<CarouselBean> carousel;
        public List<ProductListBean> product_list;

        public List<CarouselBean> getCarousel() {
            return carousel;
        }

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public static class CarouselBean {
            public String url;
            public String thumbnail;

            public String getUrl() {
                return url;
            }

            public String getThumbnail() {
                return thumbnail;
            }
        }

        public static class ProductListBean {
            /**
             * Both id and product_id are kept; only product_id has a getter, and click is the one
             * int field.
             */
            public String id;
            public String product_id;
            public String title;
            public String img;
            public String price;
            public int click;

            public String getProduct_id() {
                return product_id;
            }
        }
    }
}
