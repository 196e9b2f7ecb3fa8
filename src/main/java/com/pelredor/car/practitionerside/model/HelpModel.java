package com.pelredor.car.practitionerside.model;

/**
 * A help or agreement page; content is HTML. Type 2 is shown as a page, any other in a dialog.
 */
public class HelpModel {
    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
