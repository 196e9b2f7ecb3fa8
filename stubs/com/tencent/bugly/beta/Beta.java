// Stand-in for the update service of Tencent Bugly (its servers cannot be had): checkUpgrade asks the
// app's server (setting "practitioner.server") for the newest version and hands it to the upgrade
// listener on the main thread when it is newer than the installed one; otherwise it says so.
package com.tencent.bugly.beta;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class Beta {
    public interface UpgradeListener {
        void onUpgrade(UpgradeInfo info);
    }

    /** The newest version: its number, name and where its file is. */
    public static class UpgradeInfo {
        public int versionCode;
        public String versionName;
        public String apkUrl;
    }

    public static UpgradeListener upgradeListener;
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void checkUpgrade() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String server = System.getProperty("practitioner.server", "http://localhost:8080");
                String json = new OkHttpClient().newCall(new Request.Builder().url(server + "/api/v1/app/version").build())
                        .execute().body().string();
                UpgradeInfo info = new Gson().fromJson(json, UpgradeInfo.class);
                int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                main.post(() -> {
                    if (info.versionCode > installed && upgradeListener != null) {
                        upgradeListener.onUpgrade(info);
                    } else {
                        Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Exception e) {
                main.post(() -> Toast.makeText(context, "检查更新失败", Toast.LENGTH_SHORT).show());
            }
        }).start();
    }
}
