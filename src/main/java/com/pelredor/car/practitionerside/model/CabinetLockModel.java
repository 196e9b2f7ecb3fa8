package com.pelredor.car.practitionerside.model;

/**
 * One door of a cabinet: processId "0" when empty, else the order in it.
 */
public class CabinetLockModel {
    private String processId;
    private int processStatus;
    private int doorNum;

    public String getProcessId() {
        return processId;
    }

    public int getProcessStatus() {
        return processStatus;
    }

    public int getDoorNum() {
        return doorNum;
    }
}
