package com.py.wzzsp.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.py.app.R;

/**
 * Keeps the app in the foreground while a work is generated; VideoGenerator binds it and reports
 * the stage and progress through {@link ProgressBinder}, which the notification shows.
 */
public class MyForegroundService extends Service {
    private static final String CHANNEL_ID = "work_progress";
    private static final int NOTIFICATION_ID = 1001;

    private final ProgressBinder binder = new ProgressBinder(this);

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "作品生成", NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        startForeground(NOTIFICATION_ID, buildNotification("作品生成", 0));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * 100 ends the stage: the bar goes and the notification may be swiped away.
     */
    void showProgress(String title, int progress) {
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, buildNotification(title, progress));
    }

    private android.app.Notification buildNotification(String title, int progress) {
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(progress + "%")
                .setProgress(progress < 100 ? 100 : 0, progress, false)
                .setOngoing(progress < 100)
                .setOnlyAlertOnce(true)
                .build();
    }
}
