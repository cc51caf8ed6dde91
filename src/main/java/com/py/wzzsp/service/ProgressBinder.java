package com.py.wzzsp.service;

import android.os.Binder;

/**
 * What a bound client of {@link MyForegroundService} gets: it passes the generation stage and
 * its progress (0 to 100) on to the service's notification.
 */
public class ProgressBinder extends Binder {
    private final MyForegroundService service;

    ProgressBinder(MyForegroundService service) {
        this.service = service;
    }

    public void updateProgress(String title, int progress) {
        service.showProgress(title, progress);
    }
}
