package com.pelredor.car.practitionerside;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The backend stand-in for the tests: one per JVM on a free loopback port, seeded anew for each
 * test; the app's server setting points at it.
 */
public class Backend {
    private static BackendServer server;

    public static synchronized BackendServer get() {
        try {
            if (server == null) {
                server = BackendServer.start(0);
                System.setProperty("practitioner.server", server.getUrl());
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        server.reset();
        return server;
    }

    /** Idles the main looper until the condition holds, so that answers of the backend land. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting");
    }
}
