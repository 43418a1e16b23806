/*
 * Parsed site messages: list.site_message holds each message's id, title, text, add time and read
 * flag as strings.
 */
package com.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 站内消息列表（apps/member/message）。
 */
public class SiteMessageEntity {
    public ListBean list;

    public static class ListBean {
        public List<SiteMessageBean> site_message;

        /**
         * Only this inner bean is Serializable, so a single message can be put into an Intent or
         * Bundle while the outer wrappers cannot.
         */
        public static class SiteMessageBean implements Serializable {
            public String id;
            public String title;
            public String message;
            public String addtime;
            public String is_read;

            public String getTitle() {
                return title;
            }

            public String getMessage() {
                return message;
            }

            public String getAddtime() {
                return addtime;
            }
        }
    }
}
