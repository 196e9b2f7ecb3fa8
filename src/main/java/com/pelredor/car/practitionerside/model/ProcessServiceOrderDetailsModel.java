/*
 * The processExtension of a service order's details, parsed: items with a picture, name and spec.
 * Unlike the commodity details, the items have no price or count.
 */
package com.pelredor.car.practitionerside.model;

import java.util.List;

/**
 * The processExtension of a service order (type 4) in its details.
 */
public class ProcessServiceOrderDetailsModel {
    /**
     * Null when the JSON has no itemGoods.
     */
    private List<ItemGoodsBean> itemGoods;

    public List<ItemGoodsBean> getItemGoods() {
        return itemGoods;
    }

    public static class ItemGoodsBean {
        private String coverImage;
        private String goodsName;
        private String goodsSpec;

        public String getCoverImage() {
            return coverImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsSpec() {
            return goodsSpec;
        }
    }
}
