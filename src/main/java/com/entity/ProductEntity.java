package com.entity;

/**
 * 商品列表（apps/product/index）：与首页相同的轮播和商品。
 */
public class ProductEntity extends WmscHome1Entity {
}
