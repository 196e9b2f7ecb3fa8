/*
 * One page of laundry orders as returned. Each record carries its id, time, type label, amount,
 * and its processExtension as a raw string, which is the JSON described by
 * ClothesWashListJsonModel.
 */
package com.pelredor.car.practitionerside.model;

import java.util.List;

/**
 * One page of laundry orders; amounts in fen, processExtension is JSON.
 */
public class ClothesWashOrderListModel {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String id;
        private String createTime;
        private String typeName;
        /**
         * In fen, so 1500 is 15.00 yuan.
         */
        private int currentAmount;
        /**
         * Kept as a string here; the caller decodes it.
         */
        private String processExtension;

        public String getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getCurrentAmount() {
            return currentAmount;
        }

        public String getProcessExtension() {
            return processExtension;
        }
    }
}
