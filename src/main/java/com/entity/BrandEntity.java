/*
 * Data holder for the brand list: list wraps brand, each entry with id, title and letter strings;
 * letter has no getter, so callers read the field directly.
 */
package com.entity;

import java.util.List;

/**
 * 全部品牌（apps/product/brand），按首字母排好。
 */
public class BrandEntity {
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        public List<BrandBean> brand;

        public List<BrandBean> getBrand() {
            return brand;
        }

        public static class BrandBean {
            public String id;
            public String title;
            public String letter;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
