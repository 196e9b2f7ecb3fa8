/*
 * The processExtension of a type 3 or type 4 order in the list, parsed: its goods and the remark.
 * Each good has a name, picture, count and spec. Unlike OrderDetailsCommodityModel's goods, these
 * have a spec but no price.
 */
package com.pelredor.car.practitionerside.model;

import java.util.List;

/**
 * The processExtension of a commodity (type 3) or service (type 4) order in the list.
 */
public class OrderListItemCommodityModel {
    private List<ItemGoodsBean> itemGoods;
    /**
     * Null when the JSON has no remark.
     */
    private String customBak;

    public List<ItemGoodsBean> getItemGoods() {
        return itemGoods;
    }

    public String getCustomBak() {
        return customBak;
    }

    public static class ItemGoodsBean {
        private String goodsName;
        private String coverImage;
        private int goodsNumber;
        /**
         * Null when a good has no spec.
         */
        private String goodsSpec;

        public String getGoodsName() {
            return goodsName;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public int getGoodsNumber() {
            return goodsNumber;
        }

        public String getGoodsSpec() {
            return goodsSpec;
        }
    }
}
