/*
 * Parsed tracking reply: express_info gives carrier name, tracking number and status, while
 * express_list holds the trace entries as context text plus a time string.
 */
package com.entity;

import java.util.List;

/**
 * 物流信息（apps/order/logistics），轨迹按时间从新到旧
 */
public class LogisticsEntity {
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        public ExpressInfoBean express_info;
        /**
         * Entries keep the reply's order, so index 0 is the most recent event.
         */
        public List<ExpressListBean> express_list;

        public ExpressInfoBean getExpress_info() {
            return express_info;
        }

        public List<ExpressListBean> getExpress_list() {
            return express_list;
        }

        public static class ExpressInfoBean {
            public String express_name;
            public String express_no;
            public String express_status;

            public String getExpress_name() {
                return express_name;
            }

            public String getExpress_no() {
                return express_no;
            }

            public String getExpress_status() {
                return express_status;
            }
        }

        public static class ExpressListBean {
            /**
             * Both values are plain strings; time is not parsed into a date here, and
             * ExpressListBean has no getters.
             */
            public String context;
            public String time;
        }
    }
}
