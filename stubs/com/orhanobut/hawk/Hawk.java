// Stand-in for Hawk 1.x (com.orhanobut:hawk 1.x, not served here; 2.x has another API): a typed
// key-value store. Each value is kept as Gson JSON with its class (and, for lists and maps, the
// classes of its elements) so get gives back the same types.
package com.orhanobut.hawk;

import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public final class Hawk {
    private static final String SEPARATOR = "@";
    private static final Gson GSON = new Gson();
    private static volatile HawkBuilder builder;

    public static HawkBuilder init(Context context) {
        return new HawkBuilder(context);
    }

    static void built(HawkBuilder hawkBuilder) {
        builder = hawkBuilder;
    }

    public static boolean isBuilt() {
        return builder != null;
    }

    public static <T> boolean put(String key, T value) {
        if (value == null) {
            remove(key);
            return true;
        }
        String types = value.getClass().getName();
        if (value instanceof Collection) {
            types += "," + classOf(firstNonNull((Collection<?>) value));
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            types += "," + classOf(firstNonNull(map.keySet())) + "," + classOf(firstNonNull(map.values()));
        }
        String json = GSON.toJson(value);
        // MEDIUM here only Base64-encodes the JSON, while Hawk 1.x encrypts the value at this
        // level.
        if (builder.encryptionMethod == HawkBuilder.EncryptionMethod.MEDIUM) {
            json = Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        }
        builder.storage.put(key, types + SEPARATOR + json);
        return true;
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key) {
        String stored = builder.storage.get(key);
        if (stored == null) {
            return null;
        }
        int at = stored.indexOf(SEPARATOR);
        String json = stored.substring(at + 1);
        if (builder.encryptionMethod == HawkBuilder.EncryptionMethod.MEDIUM) {
            json = new String(Base64.decode(json, Base64.NO_WRAP), StandardCharsets.UTF_8);
        }
        try {
            String[] names = stored.substring(0, at).split(",");
            Class<?>[] classes = new Class<?>[names.length];
            for (int i = 0; i < names.length; i++) {
                classes[i] = Class.forName(names[i]);
            }
            Type type = classes.length == 1 ? classes[0]
                    : TypeToken.getParameterized(classes[0], Arrays.copyOfRange(classes, 1, classes.length)).getType();
            return (T) GSON.fromJson(json, type);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Hawk: stored type of " + key + " is gone", e);
        }
    }

    public static boolean contains(String key) {
        return builder.storage.contains(key);
    }

    public static boolean remove(String key) {
        builder.storage.remove(key);
        return true;
    }

    private static String classOf(Object value) {
        return (value == null ? Object.class : value.getClass()).getName();
    }

    private static Object firstNonNull(Collection<?> values) {
        for (Object v : values) {
            if (v != null) {
                return v;
            }
        }
        return null;
    }
}
