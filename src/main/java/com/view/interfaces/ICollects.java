package com.view.interfaces;

/**
 * 收藏结果回调: 1 收藏成功, 2 取消收藏成功
 */
public interface ICollects {
    void Collect(int type);
}
