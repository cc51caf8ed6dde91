package com.py.wzzsp.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's background service; it offers no binding.
 */
public class AppService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
