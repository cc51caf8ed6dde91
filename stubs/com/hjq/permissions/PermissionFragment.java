// Stand-in for XXPermissions' PermissionFragment (not served here): runs one request that an
// interceptor let through. The platform's permission check answers it (see XXPermissions), then
// the interceptor finishes.
package com.hjq.permissions;

import android.app.Activity;

import java.util.ArrayList;

public final class PermissionFragment {

    private PermissionFragment() {
    }

    public static void launch(Activity activity, ArrayList<String> permissions,
                              IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        XXPermissions.deliver(activity, permissions, callback);
        if (interceptor != null) {
            interceptor.finishPermissionRequest(activity, permissions, false, callback);
        }
    }
}
