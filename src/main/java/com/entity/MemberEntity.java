/*
 * Parsed member profile: list.member_info carries avatar, user name, phone, invite code, company
 * id and logo, and an unread count as a string.
 */
package com.entity;

import java.io.Serializable;

/**
 * 会员信息（apps/member/info），可放进 Bundle 传给个人资料页。
 */
public class MemberEntity implements Serializable {
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    /**
     * Every level implements Serializable so the whole tree can be written into a Bundle; a new
     * field of a non-serializable type would make that fail at runtime.
     */
    public static class ListBean implements Serializable {
        public MemberInfoBean member_info;

        public MemberInfoBean getMember_info() {
            return member_info;
        }

        public static class MemberInfoBean implements Serializable {
            public String head_pic;
            public String username;
            public String mphone;
            public String invite_code;
            /**
             * company_id, company_logo and unread have no getters and are read as public fields.
             */
            public String company_id;
            public String company_logo;
            public String unread;

            public String getHead_pic() {
                return head_pic;
            }

            public String getUsername() {
                return username;
            }

            public String getMphone() {
                return mphone;
            }

            public String getInvite_code() {
                return invite_code;
            }
        }
    }
}
