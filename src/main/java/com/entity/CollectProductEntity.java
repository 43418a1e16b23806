/*
 * Data holder for collected products: list wraps list_detail, each entry with product_id, title,
 * img and price strings; entries have no getters, so fields are read directly.
 */
package com.entity;

import java.util.List;

/**
 * 收藏的商品（apps/general/favoritesDetail flags=2）
 */
public class CollectProductEntity {
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        public List<ListDetailBean> list_detail;

        public List<ListDetailBean> getList_detail() {
            return list_detail;
        }

        public static class ListDetailBean {
            public String product_id;
            public String title;
            public String img;
            public String price;
        }
    }
}
