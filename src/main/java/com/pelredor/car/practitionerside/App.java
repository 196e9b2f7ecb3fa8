package com.pelredor.car.practitionerside;

import android.app.Application;

import com.pelredor.car.practitionerside.model.LocationDataModel;
import com.pelredor.car.practitionerside.model.MobileLoginModel;
import com.pelredor.car.practitionerside.utils.SharedPreferencesUtils;
import com.pelredor.car.practitionerside.utils.ToastUtils;

/**
 * The login, the last location and the push device token, kept for the whole app. The login and
 * the location come back from the preferences LoginActivity writes.
 */
public class App extends Application {
    public static String devicetoken;
    public static MobileLoginModel mobileLoginModel;
    public static LocationDataModel locationDataModel;

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
        mobileLoginModel = new SharedPreferencesUtils(this, "mobile").getObject("mobileLogin", MobileLoginModel.class);
        locationDataModel = new SharedPreferencesUtils(this, "location").getObject("locationdata", LocationDataModel.class);
    }

    /**
     * Ends the app: every open screen closes.
     */
    public static void appExit() {
        ActivityController.finishAll();
    }
}
