/*
 * Unlike most replies here, list is an array, so getList returns the categories directly, with
 * cid, cname, flags and type as text.
 */
package com.entity;

import java.util.List;

/**
 * 资讯分类（apps/news/category）："list" 是分类数组。
 */
public class InformationclassEntity {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        public String cid;
        public String cname;
        /**
         * flags and type are kept as raw strings; nothing here limits them to a fixed set of
         * values.
         */
        public String flags;
        public String type;

        public String getCid() {
            return cid;
        }

        public String getCname() {
            return cname;
        }

        public String getFlags() {
            return flags;
        }

        public String getType() {
            return type;
        }
    }
}
