package com.pelredor.car.practitionerside.model;

/**
 * The answer of opening a locker door.
 */
public class OpenLockModel {
}
