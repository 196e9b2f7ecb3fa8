/*
 * The processExtension JSON of a laundry order, parsed: the locker door the order is in, its
 * items, and the remark. The nested classes mirror the nested objects of that JSON.
 */
package com.pelredor.car.practitionerside.model;

import java.util.List;

/**
 * The processExtension of a laundry order: the locker door it is in, its items and the remark.
 */
public class ClothesWashListJsonModel {
    private WfControlLockBean wfControlLock;
    private List<ItemGoodsBean> itemGoods;
    /**
     * Null when the JSON has no remark.
     */
    private String customBak;

    public WfControlLockBean getWfControlLock() {
        return wfControlLock;
    }

    public List<ItemGoodsBean> getItemGoods() {
        return itemGoods;
    }

    public String getCustomBak() {
        return customBak;
    }

    /**
     * The locker board and door number; doorNum is 0 when absent.
     */
    public static class WfControlLockBean {
        private String broadId;
        private int doorNum;

        public String getBroadId() {
            return broadId;
        }

        public int getDoorNum() {
            return doorNum;
        }
    }

    /**
     * One item with its picture, name and count.
     */
    public static class ItemGoodsBean {
        private String coverImage;
        private String goodsName;
        private int goodsNumber;

        public String getCoverImage() {
            return coverImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getGoodsNumber() {
            return goodsNumber;
        }
    }
}
