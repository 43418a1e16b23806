/*
 * Parsed flash-sale reply: activity_info carries title, banner image and remaining time, and
 * product_list holds the sale items with current and old price as strings.
 */
package com.entity;

import java.util.List;

/**
 * 限时秒杀（apps/activity/flash）：活动信息（剩余秒数）和秒杀商品。
 */
public class TimeLimitEntity {
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        public ActivityInfoBean activity_info;
        public List<ProductListBean> product_list;

        public ActivityInfoBean getActivity_info() {
            return activity_info;
        }

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public static class ActivityInfoBean {
            public String title;
            public String img;
            /**
             * Unlike the string fields around it this is a long, so a countdown gets a number
             * without parsing text.
             */
            public long residue_time;

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public long getResidue_time() {
                return residue_time;
            }
        }

        public static class ProductListBean {
            public String product_id;
            public String title;
            public String img;
            public String price;
            /**
             * old_price sits beside price so both can be shown; neither is parsed here.
             */
            public String old_price;
        }
    }
}
