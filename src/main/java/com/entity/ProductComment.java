/*
 * Parsed review list: list.comment_list holds each review's reviewer name, a combined
 * time-and-spec line, text, avatar address and praise value, all strings read through getters.
 */
package com.entity;

import java.util.List;

/**
 * 商品评价 (apps/product/comment)
 */
public class ProductComment {
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        public List<CommentListBean> comment_list;

        public List<CommentListBean> getComment_list() {
            return comment_list;
        }

        public static class CommentListBean {
            /**
             * time_spec_info is one text field, so time and spec are not separated here; praise is
             * a string too.
             */
            public String name, time_spec_info, content, head_pic, praise;

            public String getName() {
                return name;
            }

            public String getTime_spec_info() {
                return time_spec_info;
            }

            public String getContent() {
                return content;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getPraise() {
                return praise;
            }
        }
    }
}
