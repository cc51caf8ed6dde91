// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, not served here): the
// outcome of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all: every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: the user told the system not to ask again. */
    void onDenied(List<String> permissions, boolean never);
}
