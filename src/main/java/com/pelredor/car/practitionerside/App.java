package com.pelredor.car.practitionerside;

import android.app.Application;

import com.pelredor.car.practitionerside.db.entity.DownLoadInfo;
import com.pelredor.car.practitionerside.dialog.DownloadProgressDialog;
import com.pelredor.car.practitionerside.model.LocationDataModel;
import com.pelredor.car.practitionerside.model.MobileLoginModel;
import com.pelredor.car.practitionerside.utils.SharedPreferencesUtils;
import com.pelredor.car.practitionerside.utils.ToastUtils;
import com.tencent.bugly.beta.Beta;

import java.io.File;

import push.PushService;

/**
 * The login, the last location and the push device token, kept for the whole app. The login and
 * the location come back from the preferences LoginActivity writes.
 */
public class App extends Application {
    public static String devicetoken;
    public static MobileLoginModel mobileLoginModel;
    public static LocationDataModel locationDataModel;
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToastUtils.init(this);
        PushService.register(this, new PushHandler(this));
        mobileLoginModel = new SharedPreferencesUtils(this, "mobile").getObject("mobileLogin", MobileLoginModel.class);
        locationDataModel = new SharedPreferencesUtils(this, "location").getObject("locationdata", LocationDataModel.class);
        // a newer version found by the update check is downloaded with its progress shown
        Beta.init(this);
        Beta.upgradeListener = info -> DownloadProgressDialog.newInstance(new DownLoadInfo(info.apkUrl,
                new File(getFilesDir(), "practitioner-" + info.versionName + ".apk").getPath()))
                .show(ActivityController.getCurrentActivity().getSupportFragmentManager(), "DownloadProgressDialog");
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * Ends the app: every open screen closes.
     */
    public static void appExit() {
        ActivityController.finishAll();
    }
}
