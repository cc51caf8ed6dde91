/*
 * Asks the server, under request code 1080, whether this app version may still be used, and
 * reports the result to a FailableCallback. Status "0" is a success. Status 100027 becomes a fixed
 * upgrade message, and any other status fails with the server's descinfo. Parse errors and
 * exceptions fail with the network_error string. The int overload stores the outcome in a static
 * flag that isVersionValid reads. Each check runs on a new thread.
 */
package com.py.app.network;

import android.content.Context;

import com.py.app.R;
import com.py.wzzsp.network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.FailableCallback;

public class VersionChecker {
    Context context;

    public VersionChecker(Context context){
        this.context = context;
    }

    // Cleared when the server answers the version check with its upgrade status (100027).
    private static volatile boolean versionValid = true;

    /**
     * Returns true until a check fails with the upgrade message. The flag is static, so every
     * instance shares it.
     */
    public boolean isVersionValid() {
        return versionValid;
    }

    /**
     * Runs the check and remembers whether this version may still be used. The check itself
     * takes no parameter, whatever the caller's type.
     */
    public void checkVersion(int type) {
        checkVersion(new FailableCallback() {
            @Override
            public void onSuccess(String info) {
                // A later successful check clears an earlier upgrade failure.
                versionValid = true;
            }

            @Override
            public void onFailed(String info) {
                // Other failures, such as network errors, leave the flag as it was.
                if ("请检查权限或升级版本".equals(info)) {
                    versionValid = false;
                }
            }
        });
    }


    public void checkVersion(final FailableCallback callback){
        // Each call starts its own thread, and this method does no switching back to the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    ApiClient.requestWrapped(context, "1080", "", new FailableCallback() {
                        @Override
                        public void onFailed(String info) {
                            callback.onFailed(info);
                        }

                        @Override
                        public void onSuccess(String info) {
                            try {
                                JSONObject object = new JSONObject(info);
                                // A missing status key throws JSONException, which is then
                                // reported as network_error.
                                String status = object.getString("status");
                                if (status.equals("0")) {
                                    callback.onSuccess(info);
                                } else if (status.equals("100027")) {
                                    callback.onFailed("请检查权限或升级版本");
                                } else {
                                    // If descinfo is missing, this also lands in the JSONException
                                    // branch.
                                    callback.onFailed(object.getString("descinfo"));
                                }

                            }catch (JSONException e){
                                e.printStackTrace();
                                callback.onFailed(context.getString(R.string.network_error));
                            }
                        }
                    });
                }catch (Exception e){
                    // Anything requestWrapped throws synchronously is reported as a network error,
                    // not as a crash.
                    callback.onFailed(context.getString(R.string.network_error));
                }
            }
        }).start();

    }


}
