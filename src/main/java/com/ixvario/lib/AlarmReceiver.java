/*
 * Schedules a repeating daily broadcast to this receiver, and on each broadcast posts a
 * notification that opens the splash screen. scheduleAlarm and cancelAlarm both get their
 * PendingIntent from alarmIntent, so a cancel matches the alarm that was scheduled.
 */
package com.ixvario.lib;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixvario.R;
import com.ixvario.SplashScreenActivity;

/**
 * A daily alarm to this receiver, which posts a notification that opens the app.
 */
public final class AlarmReceiver extends BroadcastReceiver {
    private static final String channelId = "ixvario_news";

    private static PendingIntent alarmIntent(final Context context) {
        // Request code 0 and an explicit intent to this class give an equal PendingIntent on every
        // call. FLAG_UPDATE_CURRENT reuses an existing one instead of adding another.
        return PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void scheduleAlarm(final Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP wakes the device. The first broadcast comes one day from now and later ones
        // about daily, because the system may shift inexact repeats.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, alarmIntent(context));
    }

    public static void cancelAlarm(final Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(alarmIntent(context));
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists adds no second channel, so repeating this on
        // every broadcast still leaves one.
        manager.createNotificationChannel(new NotificationChannel(channelId,
                context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        PendingIntent openApp = PendingIntent.getActivity(context, 0, new Intent(context, SplashScreenActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context, channelId)
                .setSmallIcon(R.drawable.icon_bw)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.notification_text))
                .setContentIntent(openApp)
                .setAutoCancel(true)
                .build();
        // The fixed id 1 replaces an earlier notification from this receiver instead of stacking a
        // new one.
        manager.notify(1, notification);
    }
}
