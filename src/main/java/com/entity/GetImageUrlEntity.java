/*
 * Wraps the upload reply: list.imgUrl carries the returned image addresses as a list of strings.
 */
package com.entity;

import java.util.List;

/**
 * 上传图片（apps/general/uploadImage）返回的图片地址。
 */
public class GetImageUrlEntity {
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        public List<String> imgUrl;

        public List<String> getImgUrl() {
            return imgUrl;
        }
    }
}
