package com.pelredor.car.practitionerside.model;

/**
 * The answer of an application step.
 */
public class StringModel {
}
