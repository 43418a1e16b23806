/*
 * Data holder for one category of collected items: list wraps collect, and each entry holds
 * collect_id, data_id, title, img and add_time, all as strings and null until set; only the two
 * ids have getters.
 */
package com.entity;

import java.util.List;

/**
 * 某一类的收藏（apps/member/collect）
 */
public class CollectEntity {
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        public List<CollectBean> collect;

        public List<CollectBean> getCollect() {
            return collect;
        }

        public static class CollectBean {
            public String collect_id;
            public String data_id;
            public String title;
            public String img;
            public String add_time;

            public String getCollect_id() {
                return collect_id;
            }

            public String getData_id() {
                return data_id;
            }
        }
    }
}
