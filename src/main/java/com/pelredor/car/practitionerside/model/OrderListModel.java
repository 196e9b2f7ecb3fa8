/*
 * One page of orders as returned. Each record holds ids, type, time, the loot flag, several
 * amounts in fen and the raw processExtension. RecordsBean is Serializable, so a single record can
 * be passed on through Java serialization, but the page wrapper cannot.
 */
package com.pelredor.car.practitionerside.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of orders. Amounts are in fen; processExtension is JSON whose shape depends on type
 * (1 release, 3 commodity, 4 service).
 */
public class OrderListModel {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {
        private String id;
        private String originId;
        private int type;
        private String typeName;
        private String createTime;
        /**
         * Per the model classes, type 1 parses into OrderListItemReleaseModel, and types 3 and 4
         * into OrderListItemCommodityModel.
         */
        private String processExtension;
        /**
         * Read through isLoot; false when absent.
         */
        private boolean loot;
        /**
         * Whole fen, so 1999 is 19.99 yuan; missing amounts read 0.
         */
        private int currentAmount;
        private int onDoorAmount;
        private int nightAmount;
        private int expressAmount;
        private int workAmount;
        private int wrAmount;

        public String getId() {
            return id;
        }

        public String getOriginId() {
            return originId;
        }

        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getProcessExtension() {
            return processExtension;
        }

        public boolean isLoot() {
            return loot;
        }

        public int getCurrentAmount() {
            return currentAmount;
        }

        public int getOnDoorAmount() {
            return onDoorAmount;
        }

        public int getNightAmount() {
            return nightAmount;
        }

        public int getExpressAmount() {
            return expressAmount;
        }

        public int getWorkAmount() {
            return workAmount;
        }

        public int getWrAmount() {
            return wrAmount;
        }
    }
}
