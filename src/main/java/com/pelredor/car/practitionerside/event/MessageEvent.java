package com.pelredor.car.practitionerside.event;

/**
 * An event on the app's bus, told apart by its message.
 */
public class MessageEvent {
    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
