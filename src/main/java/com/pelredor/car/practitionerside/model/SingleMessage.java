package com.pelredor.car.practitionerside.model;

/**
 * The answer of a request that carries no data of its own; msg holds the server's word, or a
 * single value such as a count or "false".
 */
public class SingleMessage {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
