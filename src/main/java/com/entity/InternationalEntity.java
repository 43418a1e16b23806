/*
 * Parsed brand page: list holds a brand list and a recommend list, each entry a small bean of id,
 * title and an image address.
 */
package com.entity;

import java.util.List;

/**
 * 品牌页（apps/product/brand?flags=）：推荐品牌轮播和品牌列表。
 */
public class InternationalEntity {
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        public List<BrandBean> brand;
        public List<RecommendBean> recommend;

        public List<BrandBean> getBrand() {
            return brand;
        }

        public List<RecommendBean> getRecommend() {
            return recommend;
        }

        /**
         * BrandBean has no getters, so its id, title and logo are read straight from the public
         * fields.
         */
        public static class BrandBean {
            public String id;
            public String title;
            public String logo;
        }

        /**
         * Unlike BrandBean, RecommendBean exposes getters and names its picture img rather than
         * logo.
         */
        public static class RecommendBean {
            public String id;
            public String img;
            public String title;

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
