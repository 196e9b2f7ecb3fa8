package com.pelredor.car.practitionerside.model;

/**
 * A car type of the dictionary; clicked is the choice in the dialog, kept on this side only.
 */
public class CarTypeModel {
    private String id;
    private String codeLabel;
    private transient boolean clicked;

    public String getId() {
        return id;
    }

    public String getCodeLabel() {
        return codeLabel;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }
}
