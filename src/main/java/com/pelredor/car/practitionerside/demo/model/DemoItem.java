package com.pelredor.car.practitionerside.demo.model;

/**
 * One row of the demo list.
 */
public class DemoItem {
    private String title;

    public String getTitle() {
        return title;
    }
}
