/*
 * One page of wallet records, each with its type, amount in fen and time, read-only.
 */
package com.pelredor.car.practitionerside.model;

import java.util.List;

/**
 * One page of the wallet's records: type 1 income, 2 expense; amounts in fen.
 */
public class WalletRecordingModel {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private int type;
        /**
         * In fen, so 500 is 5.00 yuan.
         */
        private int amount;
        private String createTime;

        public int getType() {
            return type;
        }

        public int getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
