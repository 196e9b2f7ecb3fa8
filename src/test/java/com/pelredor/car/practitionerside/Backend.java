package com.pelredor.car.practitionerside;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.pelredor.car.practitionerside.model.LocationDataModel;
import com.pelredor.car.practitionerside.model.MobileLoginModel;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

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
        // ButterKnife lets one click through until the main looper re-enables clicks; a new test
        // starts with a new looper
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return server;
    }

    /** The seeded worker logged in, with a location, as LoginActivity leaves the app. */
    public static BackendServer loggedIn() {
        BackendServer server = get();
        try {
            String body = "{\"username\":\"13800138000\",\"password\":\"123456\",\"appId\":4,\"deviceType\":2,\"deviceToken\":\""
                    + App.devicetoken + "\"}";
            String answer = new OkHttpClient().newCall(new Request.Builder().url(server.getUrl() + "/api/v1/login/username")
                    .post(RequestBody.create(MediaType.get("application/json"), body)).build()).execute().body().string();
            App.mobileLoginModel = new Gson().fromJson(answer, MobileLoginModel.class);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        App.locationDataModel = new LocationDataModel();
        App.locationDataModel.setLatitude(30.2741);
        App.locationDataModel.setLongitude(120.1551);
        return server;
    }

    /** An answer of the backend stand-in to the logged-in worker. */
    public static String fetch(String path) {
        try {
            return new OkHttpClient().newCall(new Request.Builder().url(server.getUrl() + path)
                    .header("token", App.mobileLoginModel.getToken()).build()).execute().body().string();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    /**
     * Runs the screen the caller started for a result, lets the user act there, and hands its
     * result back to the caller.
     */
    public static <T extends android.app.Activity> T answer(android.app.Activity caller, Class<T> type, java.util.function.Consumer<T> user) {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        T screen = org.robolectric.Robolectric.buildActivity(type, started.intent).setup().get();
        user.accept(screen);
        shadowOf(caller).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return screen;
    }

    /** The content of the CircleDialog the screen shows. */
    public static android.view.ViewGroup circleDialog(android.support.v4.app.FragmentActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        return (android.view.ViewGroup) ((android.support.v4.app.DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("circleDialog")).getView();
    }

    /** A tap, and ButterKnife ready for the next one. */
    public static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the answers in flight land. */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Idles the main looper until the condition holds, so that answers of the backend land. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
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
