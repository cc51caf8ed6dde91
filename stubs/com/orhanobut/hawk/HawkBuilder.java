// Stand-in for Hawk 1.x's HawkBuilder (com.orhanobut:hawk 1.x, not served here; 2.x has another API).
package com.orhanobut.hawk;

import android.content.Context;

public class HawkBuilder {

    public enum EncryptionMethod {
        /** Values are stored Base64-encoded rather than as plain JSON. */
        MEDIUM
    }

    final Context context;
    EncryptionMethod encryptionMethod;
    Storage storage;
    LogLevel logLevel;

    HawkBuilder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** A storage over the app's SharedPreferences. */
    public static Storage newSharedPrefStorage(Context context) {
        return new SharedPreferencesStorage(context);
    }

    public HawkBuilder setEncryptionMethod(EncryptionMethod encryptionMethod) {
        this.encryptionMethod = encryptionMethod;
        return this;
    }

    public HawkBuilder setStorage(Storage storage) {
        this.storage = storage;
        return this;
    }

    public HawkBuilder setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public void build() {
        if (storage == null) {
            storage = new SharedPreferencesStorage(context);
        }
        Hawk.built(this);
    }
}
