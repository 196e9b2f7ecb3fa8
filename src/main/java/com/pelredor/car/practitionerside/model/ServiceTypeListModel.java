/*
 * A service type with its id, its name, and a selected flag that can be changed in place.
 */
package com.pelredor.car.practitionerside.model;

/**
 * A service type; selected marks the worker's own.
 */
public class ServiceTypeListModel {
    /**
     * Integer, so it is null when absent rather than 0.
     */
    private Integer id;
    private String name;
    private boolean selected;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
