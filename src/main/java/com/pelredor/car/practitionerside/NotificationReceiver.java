/*
 * Routes a click on a pushed notification: when the broadcast action is
 * "notification_clicked_message", it opens MainActivity if the app is in the foreground, and
 * otherwise opens StartPageActivity with a "tuisong" extra. Any other action, or a null one, only
 * logs the foreground state.
 */
package com.pelredor.car.practitionerside;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelredor.car.practitionerside.activity.StartPageActivity;
import com.pelredor.car.practitionerside.utils.IsAppRunninUtils;
import com.pelredor.car.practitionerside.utils.LogUtils;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (IsAppRunninUtils.isAppForeground(context)) {
            LogUtils.e("指定包名的程序正在运行中------------------------------------");
            if (action != null && action.equals("notification_clicked_message")) {
                Intent intent1 = new Intent(context, MainActivity.class);
                // A BroadcastReceiver's context is not an Activity, so starting an activity from
                // it needs FLAG_ACTIVITY_NEW_TASK.
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
            }
        } else {
            LogUtils.e("指定包名的程序未运行------------------------------------");
            if (action != null && action.equals("notification_clicked_message")) {
                Intent intent1 = new Intent(context, StartPageActivity.class);
                // The extra lets the start page tell a launch from this notification apart from a
                // normal launch.
                intent1.putExtra("tuisong", "tuisong");
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
            }
        }
    }
}
