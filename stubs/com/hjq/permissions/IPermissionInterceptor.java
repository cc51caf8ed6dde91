// Stand-in for XXPermissions' IPermissionInterceptor (not served here): lets the app show its own
// explanation before a request starts (then start it with PermissionFragment.launch) and tidy up
// after it ends.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {

    void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback);

    /** skipRequest: everything was granted already, nothing was asked. */
    void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest, OnPermissionCallback callback);
}
