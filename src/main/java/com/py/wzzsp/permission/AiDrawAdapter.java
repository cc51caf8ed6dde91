/*
 * Builds the text shown in permission dialogs. buildSettingsMessage maps each permission to a
 * string resource, drops repeated names and joins the rest, and buildMessage wraps that list in a
 * fixed sentence.
 */
package com.py.wzzsp.permission;

import android.Manifest;
import android.content.Context;

import com.py.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns permission names into the words the permission dialogs show, e.g. "相机、麦克风".
 */
final class AiDrawAdapter {

    private AiDrawAdapter() {
    }

    static String buildMessage(Context context, List<String> deniedPermissions) {
        return "使用此功能需要授予" + buildSettingsMessage(context, deniedPermissions) + "权限";
    }

    /**
     * Each name once, in the order given, joined with the comma resource.
     */
    static String buildSettingsMessage(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        // A null list is treated like an empty one.
        if (permissions != null) {
            for (String permission : permissions) {
                String name = context.getString(nameOf(permission));
                // Duplicates are dropped by the shown name, not by the permission, so READ and
                // WRITE storage both map to the storage name and it appears only once.
                if (!names.contains(name)) {
                    names.add(name);
                }
            }
        }
        // When no name was collected, the unknown-permission text is used instead, so the sentence
        // never has an empty gap.
        if (names.isEmpty()) {
            names.add(context.getString(R.string.common_permission_unknown));
        }
        return String.join(context.getString(R.string.common_permission_comma), names);
    }

    private static int nameOf(String permission) {
        switch (permission) {
            case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                return R.string.common_permission_all_file_access;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return R.string.common_permission_storage;
            case Manifest.permission.CAMERA:
                return R.string.common_permission_camera;
            case Manifest.permission.RECORD_AUDIO:
                return R.string.common_permission_microphone;
            // Any permission not listed above shows as unknown, so several unlisted permissions
            // collapse into a single entry.
            default:
                return R.string.common_permission_unknown;
        }
    }
}
