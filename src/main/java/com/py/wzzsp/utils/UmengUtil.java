/*
 * Thin wrappers around MobclickAgent.onEvent for the app's analytics events. The three event
 * overloads send an id alone, with a string label, or with a key-value map. The named helpers
 * build a label or a map, mostly log it through Logger, and send it under one of the event-id
 * constants with the application context from BaseApplication. Exceptions raised inside the named
 * helpers are caught and their message logged, so they do not reach callers.
 */
package com.py.wzzsp.utils;

import android.content.Context;

import com.py.app.BaseApplication;
import com.py.player.manager.VipManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import com.py.wzzsp.utils.LogUtils.Logger;

public class UmengUtil {

    /**
     * USER_USE is sent both with a string label by useEvent and with a map by useEventMapUserUse;
     * TIME_CONSUMING is sent only with a map.
     */
    public static final String TIME_CONSUMING = "time_consuming";
    public static final String USER_SAVE = "user_save";
    public static final String USER_INTENT = "user_intent";
    public static final String USER_ENTER = "user_enter";
    public static final String EXTRACT_TIME = "extract_time";
    public static final String USER_USE = "user_use";
    public static final String VIP_USER_USE = "vip_use";
    public final static String LOG = "LOG";

    /**
     * Records a bare occurrence of the event id, with no label or attributes.
     */
    public static void event(Context context, String id) {
        MobclickAgent.onEvent(context, id);
    }

    public static void event(Context context, String id,
                             String label) {
        // Sends label as the single value attached to this occurrence of id.
        MobclickAgent.onEvent(context, id, label);
    }

    public static void event(Context context, String eventId,
                             HashMap<String, String> map) {
        // Each map entry becomes an attribute of the event.
        MobclickAgent.onEvent(context, eventId, map);
    }

    public static void saveEvent(String log) {
        try {
            Logger.log(log);
            // Uses the application context, so it can be called without an Activity; the label is
            // the raw log text.
            event(BaseApplication.getInstance(), USER_SAVE, log);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }


    public static void enterEvent(String pageName, String log) {
        try {
            // Unlike useEvent, the label includes pageName, joined to log by two fixed words.
            String str = "\u4ece" + pageName + "\u8fdb\u5165" + log;
            Logger.log(str);
            event(BaseApplication.getInstance(), USER_ENTER, str);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    public static void timeEventMap(HashMap<String, String> eventValue) {
        try {
            // The map is turned into JSON only for the log line; the map itself is what is sent.
            Logger.log("timeEventMap:: " + GsonUtils.beanToJson(eventValue));
            event(BaseApplication.getInstance(), TIME_CONSUMING, eventValue);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    public static void useEvent(String pageName,String log) {
        try {
            Logger.log(log);
            event(BaseApplication.getInstance(), USER_USE, log);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    public static void exportEvent(String pageName,String log) {
        try {
            // The logged text ends with "false" while the sent label does not, so the log output
            // and the analytics label differ.
            Logger.log("\u70b9\u51fb\u4e8b\u4ef6"+" \u9875\u9762:"+pageName +" ;\u529f\u80fd\u540d:" + log+"false");
            String str = "\u70b9\u51fb\u4e8b\u4ef6 \u9875\u9762\uff1a"+pageName+" ;\u529f\u80fd\u540d:" + log;
            event(BaseApplication.getInstance(), USER_INTENT, str);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    /**
     * Same body as exportEvent(pageName, log); both send their label under USER_INTENT.
     */
    public static void exportEventLog(String pageName,String log) {
        try {
            Logger.log("\u70b9\u51fb\u4e8b\u4ef6"+" \u9875\u9762:"+pageName+" ;\u529f\u80fd\u540d:" + log+"false");
            String str = "\u70b9\u51fb\u4e8b\u4ef6 \u9875\u9762\uff1a"+pageName+" ;\u529f\u80fd\u540d:" + log;
            event(BaseApplication.getInstance(), USER_INTENT, str);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    /**
     * Uses a different fixed prefix under the same USER_INTENT id and writes no log line.
     */
    public static void exportEvent(String log) {
        try {
            String str = "\u6210\u529f\u521b\u4f5c \u529f\u80fd\u540d:" + log;
            event(BaseApplication.getInstance(), USER_INTENT, str);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    public static void extractEvent(String log) {
        try {
            Logger.log(log);
            event(BaseApplication.getInstance(), EXTRACT_TIME, log);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    /**
     * Builds a four-entry map; the three-argument overload fills code with "200".
     */
    public static void useEventMapUserUse(String code, String userid, String message, String from) {
        HashMap<String, String> eventValue = new HashMap<>();
        try {
            eventValue.put("code", code);
            eventValue.put("userId", userid);
            eventValue.put("message", message);
            eventValue.put("from", from);
            // VIP status picks the event id: VIP_USER_USE for VIP users, otherwise USER_USE, with
            // the same map.
            if (VipManager.getInstance().isVip()) {
                event(BaseApplication.getInstance(), VIP_USER_USE, eventValue);
            } else {
                event(BaseApplication.getInstance(), USER_USE, eventValue);
            }
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }
    /**
     * Shorthand that records code "200" with the given user, message and source.
     */
    public static void useEventMapUserUse(String userid, String message, String from) {
        useEventMapUserUse("200", userid, message, from);
    }
}
