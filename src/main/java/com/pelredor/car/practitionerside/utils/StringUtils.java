package com.pelredor.car.practitionerside.utils;

import java.util.UUID;

public class StringUtils {
    /**
     * A random name without dashes, for files and uploaded objects.
     */
    public static String randomUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
