/*
 * Parsed reply for one coin-exchange product: a single list object with id, title, spec title,
 * price, web address and a picture list, all kept as strings.
 */
package com.entity;

import java.util.List;

/**
 * 密拉币兑换商品 (apps/product/freeDetail)
 */
public class ExchangeEntity {
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Five String fields declared on one line; price is text and must be parsed before any
         * arithmetic.
         */
        public String id, title, spec_title, price, weburl;
        public List<String> picture;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSpec_title() {
            return spec_title;
        }

        public String getPrice() {
            return price;
        }

        public String getWeburl() {
            return weburl;
        }

        public List<String> getPicture() {
            return picture;
        }
    }
}
