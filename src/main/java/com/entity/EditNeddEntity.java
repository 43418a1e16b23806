/*
 * Holds the parsed reply for a purchase-request screen: a list object carrying the category tree
 * and one request detail, all as public fields with getters. Every value in DetailBean is text,
 * including price, days and num, so callers convert any number themselves.
 */
package com.entity;

import java.util.List;

/**
 * 求购信息: apps/company/needAdd (分类树 category + 要编辑的 detail) 和 apps/company/needDetail (detail) 的回复
 */
public class EditNeddEntity {

    /**
     * The reply's "list" object; it is null when the reply has no such key, so check it before
     * calling getCategory or getDetail.
     */
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        public List<CategoryBean> category;
        public DetailBean detail;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public DetailBean getDetail() {
            return detail;
        }
    }

    /** 一级分类, child 为可选的二级分类 */
    public static class CategoryBean {
        public String id;
        public String name;
        /**
         * Nests the same type, so the tree can be walked recursively; a category without
         * sub-levels may leave child null, so check before iterating.
         */
        public List<CategoryBean> child;
    }

    public static class DetailBean {
        public String need_id;
        public String title;
        public String short_title;
        public String price;
        public String summary;
        public String days;
        public String num;
        /**
         * Picture addresses as separate strings, in the order the reply lists them.
         */
        public List<String> pic_url;
        public String company_id;
        public String company_name;
        public String company_logo;
        public String business;
        public String address;
        public String phone;

        public String getNeed_id() {
            return need_id;
        }

        public String getTitle() {
            return title;
        }

        public String getShort_title() {
            return short_title;
        }

        public String getPrice() {
            return price;
        }

        public String getSummary() {
            return summary;
        }

        public String getDays() {
            return days;
        }

        public String getNum() {
            return num;
        }

        public List<String> getPic_url() {
            return pic_url;
        }

        public String getCompany_id() {
            return company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getCompany_logo() {
            return company_logo;
        }

        public String getBusiness() {
            return business;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }
    }
}
