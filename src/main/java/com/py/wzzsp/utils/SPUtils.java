/*
 * Wraps Android SharedPreferences in static helpers that store and read values by key, choosing
 * the storage call from the runtime type of the value or of the default. Every helper opens its
 * preferences file in private mode through BaseApplication.getInstance(), so that instance must
 * exist before any call. The typed accessors and the two-argument put, get and remove, and the
 * no-argument clear, use FILE_NAME, while getLink and putLink use FILE_NAME_LINK. Values that are
 * not String, Integer, Boolean, Float or Long are stored as Java-serialized bytes encoded into a
 * Base64 string. Writes are finished through SharedPreferencesCompat, which uses apply when it can
 * find it and commit otherwise.
 */
package com.py.wzzsp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.py.app.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * 将数据储存到手机内存
 * 键值对，一存一取
 * Context 获取SharedPreferences
 */
public class SPUtils {
    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "write_data";
    public static final String FILE_NAME_CHAT = "chat_data";
    public static final String FILE_NAME_LINK = "link_data";

    public static final String KEY_OAID = "KEY_OAID";
    public static final String KEY_HONOR_OAID = "honor_oaid";


    public static final String MODEL_NAME = "MODEL_NAME";

    public static final String MODEL_ICON = "MODEL_ICON";

    public static final String BACKGROUND_VIDEO = "BACKGROUND_VIDEO";

    public static final String CURRENT_ANCHOR = "current_anchor";

    public static final String ANCHOR_SPEED = "anchor_speed";

    public static final String MODEL_CODE = "MODEL_CODE";

    public static final String REWRITE_INTENSITY = "REWRITE_INTENSITY";


    public static final String TOOLS_RESTRICT = "TOOLS_RESTRICT";

    //视频素材库hardCode
    public static final String LIST_OF_COMMONLY_USED_VIDEO_MATERIALS = "LIST_OF_COMMONLY_USED_VIDEO_MATERIALS_V0";


    public static final String KEY_USER_IMAGE = "KEY_USER_IMAGE";




    /**
     * The Integer default sends get to getInt, and the cast unboxes the result, so with nothing
     * stored this returns 3.
     */
    public static int getRewriteIntensity() {
        return (int) get(REWRITE_INTENSITY, 3);
    }


    public static void putRewriteIntensity(int rewrite_intensity) {
        put(REWRITE_INTENSITY, rewrite_intensity);
    }

    /**
     * Returns "默认" when no model name has been stored.
     */
    public static String getModelName() {
        return (String) get(MODEL_NAME, "默认");
    }

    public static String getModelCode() {
        return (String) get(MODEL_CODE, "");
    }

    public static String getModelIcon() {
        // Falls back to a fixed remote image address when no icon has been stored.
        return (String) get(MODEL_ICON, "http://cdn.dubbing.example/iflytts/Assets/ppt/ai_models/default1.png");
    }

    public static String getCurrentAnchor() {
        // The stored anchor is returned as plain text; with none stored, callers receive the
        // literal "{}" rather than null.
        return (String) get(CURRENT_ANCHOR,"{}");
    }

    public static void putCurrentAnchor(String anchor) {
        put(CURRENT_ANCHOR, anchor);
    }

    public static int getAnchorSpeed() {
        // Returns 50 until putAnchorSpeed stores another value.
        return (int) get(ANCHOR_SPEED, 50);
    }

    public static void putAnchorSpeed(int speed) {
        put(ANCHOR_SPEED, speed);
    }

    /**
     * Reads from the link file instead of FILE_NAME, with the same default-driven choice of getter
     * as the three-argument get.
     */
    public static Object getLink(String key, Object defaultObject) {
        return get(FILE_NAME_LINK, key, defaultObject);
    }

    public static void putLink(String key, Object object) {
        put(FILE_NAME_LINK, key, object);
    }

    /**
     * 保存数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法
     *
     * @param key
     * @param object
     */
    public static void put(String key, Object object) {
        // Targets FILE_NAME; data in the link or other files needs the three-argument overload.
        put(FILE_NAME, key, object);
    }


    /**
     * 得到保存数据的方法，我们根据默认值得到保存的数据的具体类型，然后调用相对于的方法获取值
     *
     * @param key
     * @param defaultObject
     * @return
     */
    public static Object get(String key, Object defaultObject) {
        return get(FILE_NAME, key, defaultObject);
    }

    /**
     * 移除某个key值已经对应的值
     */
    public static void remove(String key) {
        // Only FILE_NAME is affected; use remove(fileName, key) for other files.
        remove(FILE_NAME, key);
    }

    /**
     * 清除所有数据
     */
    public static void clear() {
        // Empties FILE_NAME only; the other files keep their data.
        clear(FILE_NAME);
    }

    /**
     * Drops every key in the named file; the change goes through SharedPreferencesCompat like
     * every other write.
     */
    public static void clear(String fileName) {
        SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * The getter is chosen from the default, not from what is stored: get(ANCHOR_SPEED, 50) calls
     * getInt and gives 50 when the key is absent. A default of any other type, or null, reaches
     * the last branch, which treats the stored value as a Base64 string of a serialized object.
     */
    public static Object get(String fileName, String key, Object defaultObject) {
        SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(fileName,
                Context.MODE_PRIVATE);

        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            // A null default lands here too, so reading a primitive key with null tries to decode
            // it as a serialized object.
            String objectVal = sp.getString(key, "");
            byte[] buffer = Base64.decode(objectVal.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
            ObjectInputStream ois;
            try {
                ois = new ObjectInputStream(bais);
                // On success the deserialized object replaces the default and is returned at once.
                defaultObject = ois.readObject();
                return defaultObject;
            } catch (IOException e) {
            } catch (ClassNotFoundException e) {
            }
        }
        // Reached only when decoding or deserialization threw IOException or
        // ClassNotFoundException; the caller's default comes back unchanged.
        return defaultObject;
    }

    /**
     * The value's own type picks the editor method, so put(key, 5) stores an int and must be read
     * with an Integer default for get to pick getInt.
     */
    public static void put(String fileName, String key, Object object) {
        SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Objects must be Serializable: otherwise writeObject throws NotSerializableException,
            // an IOException, which is printed and nothing is stored under the key.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(object);
                String objectVal = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
                editor.putString(key, objectVal);
                editor.commit();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 移除某个key值已经对应的值
     */
    public static void remove(String fileName, String key) {
        SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否存在
     *
     * @param key
     * @return
     */
    public static boolean contains(String key) {
        // Checks FILE_NAME only, so keys written by putLink are not seen here.
        SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll() {
        // Serialized objects show up in this map as their Base64 strings, not as the original
        // objects.
        SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.getAll();
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     */
    private static class SharedPreferencesCompat {
        /**
         * Resolved once when the class is first used, so the reflective lookup is not repeated on
         * each write.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         */
        private static Method findApplyMethod() {
            // Returns null when Editor has no public apply, which makes every later write use
            // commit.
            try {
                Class<SharedPreferences.Editor> clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         */
        public static void apply(SharedPreferences.Editor editor) {
            // apply writes to memory at once and to disk in the background; if the method was not
            // found or invoke throws, the synchronous commit runs instead.
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }
    }
}
