/*
 * Parsed red-envelope list: list gives a total as a string plus the envelopes, each with id, shop
 * logo, amount, end time and title exposed through getters.
 */
package com.entity;

import java.util.List;

/**
 * 可领取的红包（apps/member/redEnvelopeList）。
 */
public class PayRedPaperEntity {
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        /**
         * The total comes as its own string from the reply; nothing here derives it from
         * red_envelope_list.
         */
        public String red_envelope_total;
        public List<RedEnvelopeListBean> red_envelope_list;

        public String getRed_envelope_total() {
            return red_envelope_total;
        }

        public List<RedEnvelopeListBean> getRed_envelope_list() {
            return red_envelope_list;
        }

        public static class RedEnvelopeListBean {
            /**
             * red_envelope_id identifies the envelope in the reply; money and end_time stay
             * unparsed strings.
             */
            public String red_envelope_id;
            public String company_logo;
            public String money;
            public String end_time;
            public String title;

            public String getRed_envelope_id() {
                return red_envelope_id;
            }

            public String getCompany_logo() {
                return company_logo;
            }

            public String getMoney() {
                return money;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
