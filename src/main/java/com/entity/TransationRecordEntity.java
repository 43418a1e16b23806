/*
 * Parsed exchange history: list.exchange_list holds each record's title, image, coins, count and
 * creation time as strings, with no getters on the entries.
 */
package com.entity;

import java.util.List;

/**
 * 蜜拉币兑换记录（apps/member/exchangeLogs）。
 */
public class TransationRecordEntity {
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        public List<ExchangeListBean> exchange_list;

        public List<ExchangeListBean> getExchange_list() {
            return exchange_list;
        }

        public static class ExchangeListBean {
            public String title;
            public String img;
            public String coins;
            public String nums;
            public String created;
        }
    }
}
