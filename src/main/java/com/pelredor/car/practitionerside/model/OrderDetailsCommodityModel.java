/*
 * The processExtension of a commodity order's details, parsed: a list of goods, each with its
 * picture, price, name and count.
 */
package com.pelredor.car.practitionerside.model;

import java.util.List;

/**
 * The processExtension of a commodity order (type 3) in its details.
 */
public class OrderDetailsCommodityModel {
    private List<ItemGoodsBean> itemGoods;

    public List<ItemGoodsBean> getItemGoods() {
        return itemGoods;
    }

    public static class ItemGoodsBean {
        private String coverImage;
        /**
         * An int, so the price has no fractional part.
         */
        private int price;
        private String goodsName;
        private int goodsNumber;

        public String getCoverImage() {
            return coverImage;
        }

        public int getPrice() {
            return price;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getGoodsNumber() {
            return goodsNumber;
        }
    }
}
