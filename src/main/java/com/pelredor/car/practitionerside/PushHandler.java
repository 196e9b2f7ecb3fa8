/*
 * Turns each push message, a JSON object whose "kind" field picks the case, into a notification
 * plus an in-app reaction. "newOrder" opens the grab dialog, "chosen" opens a notice for the given
 * orderId, and the two change kinds post RxBus refresh events. Dialogs are shown on whatever
 * screen ActivityController reports as current.
 */
package com.pelredor.car.practitionerside;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelredor.car.practitionerside.dialog.GrabOrderDialogPopWindow;
import com.pelredor.car.practitionerside.dialog.SingleTextDialogPopWindow;
import com.pelredor.car.practitionerside.event.MessageEvent;
import com.pelredor.car.practitionerside.model.NewOrderDialogModel;
import com.luck.picture.lib.rxbus2.RxBus;

import push.PushService;

/**
 * The messages the push service delivers about the worker's orders: a new order is offered in the
 * grab dialog, a choice by the employer is told in a notice, a changed order refreshes the screens
 * that show it. Each also goes to the notification bar, whose tap reaches NotificationReceiver.
 */
public class PushHandler implements PushService.Listener {
    private static final String CHANNEL = "orders";
    private final Context context;

    public PushHandler(Context context) {
        // Keeps the application context, so the handler holds no screen and can post notifications
        // whichever one is open.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onToken(String token) {
        App.devicetoken = token;
    }

    @Override
    public void onMessage(String message) {
        JsonObject push = new Gson().fromJson(message, JsonObject.class);
        // May be null when no screen is open; in that case only the notification is posted for the
        // dialog cases.
        AppCompatActivity current = ActivityController.getCurrentActivity();
        // A kind that matches no case posts neither a notification nor an event.
        switch (push.get("kind").getAsString()) {
            case "newOrder":
                notify("新订单", push.get("serviceName").getAsString());
                if (current != null) {
                    // The whole message is read as a NewOrderDialogModel, so its fields must use
                    // the model's names.
                    GrabOrderDialogPopWindow.getInstance(new Gson().fromJson(push, NewOrderDialogModel.class))
                            .show(current.getSupportFragmentManager(), "GrabOrderDialogPopWindow");
                }
                break;
            case "chosen":
                notify("订单通知", "你有一笔订单被雇主选中~");
                if (current != null) {
                    SingleTextDialogPopWindow.getInstance(push.get("orderId").getAsString())
                            .show(current.getSupportFragmentManager(), "SingleTextDialogPopWindow");
                }
                break;
            case "orderChanged":
                notify("订单通知", "订单状态已更新");
                RxBus.getDefault().post(new MessageEvent("refreshMapDetails"));
                break;
            case "laundryChanged":
                notify("洗衣订单", "洗衣订单状态已更新");
                RxBus.getDefault().post(new MessageEvent("refreshClothesWash"));
                RxBus.getDefault().post(new MessageEvent("newClotheswash"));
                break;
        }
    }

    private void notify(String title, String text) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does nothing, so doing it on every post just
            // makes sure it exists on Android 8.0 and later.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "订单", NotificationManager.IMPORTANCE_HIGH));
        }
        // Targets NotificationReceiver explicitly, so each tap delivers this action to that
        // receiver.
        Intent tap = new Intent("notification_clicked_message").setClass(context, NotificationReceiver.class);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, 0, tap, PendingIntent.FLAG_IMMUTABLE))
                .build();
        // The id is the current time cut to an int, so successive notifications normally appear
        // side by side. Two posted in the same millisecond share an id, and the later one replaces
        // the earlier.
        manager.notify((int) System.currentTimeMillis(), notification);
    }
}
