/*
 * Data holder for collected brands: list holds info_count, a list of counts, and list_detail, the
 * brands with brand_id, title and img.
 */
package com.entity;

import java.util.List;

/**
 * 收藏的品牌（apps/general/favoritesDetail flags=1）；info_count[0] 商品数，[1] 品牌数
 */
public class CollectBrandEntity {
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Counts are kept as strings, so callers must parse them before doing arithmetic.
         */
        public List<InfoCountBean> info_count;
        public List<ListDetailBean> list_detail;

        public List<InfoCountBean> getInfo_count() {
            return info_count;
        }

        public List<ListDetailBean> getList_detail() {
            return list_detail;
        }

        public static class InfoCountBean {
            public String num;

            public String getNum() {
                return num;
            }
        }

        public static class ListDetailBean {
            public String brand_id;
            public String title;
            public String img;
        }
    }
}
