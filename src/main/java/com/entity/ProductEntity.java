package com.entity;

import java.util.List;

/**
 * 商品列表（apps/product/index）：轮播和商品。
 */
public class ProductEntity {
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
