/*
 * Reads and writes single typed values in Android SharedPreferences, picking the getter or putter
 * from the runtime class of the default or value passed. The overloads without a file name
 * delegate to the four-argument ones, using DEFAULT_NAME. Every error is logged and swallowed: a
 * read then returns the default, and a write is dropped.
 */
package com.cloud.cloud_ab.util;

import android.content.Context;
import android.content.SharedPreferences;

class SharePreferenceUtil {
    public SharePreferenceUtil() {

    }

    /**
     * Preferences file used by the overloads that take no file name.
     */
    public static final String DEFAULT_NAME = "com.cloud.ab.share_preferences";

    public static Object getParam(Context context, String spKey, Object defaultObj) {
        return getParam(context, DEFAULT_NAME, spKey, defaultObj);
    }

    public static void setParam(Context context, String spKey, Object value) {
        setParam(context, DEFAULT_NAME, spKey, value);
    }

    public static Object getParam(Context context, String spName, String spKey, Object defaultObj) {
        Object object = defaultObj;
        try {
            // Dispatch compares simple class names, so only String, Integer, Boolean, Float and
            // Long are read. Any other class, such as Double, gets the default back without the
            // store being touched. A null default throws here, is logged, and null is returned.
            String copy = defaultObj.getClass().getSimpleName();
            SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
            if (String.class.getSimpleName().equals(copy)) {
                object = sp.getString(spKey, (String) object);
            } else if (Integer.class.getSimpleName().equals(copy)) {
                object = sp.getInt(spKey, (Integer) object);
            } else if (Boolean.class.getSimpleName().equals(copy)) {
                object = sp.getBoolean(spKey, (Boolean) object);
            } else if (Float.class.getSimpleName().equals(copy)) {
                object = sp.getFloat(spKey, (Float) object);
            } else if (Long.class.getSimpleName().equals(copy)) {
                object = sp.getLong(spKey, (Long) object);
            }
        } catch (Throwable throwable) {
            // Reached for example when the key holds a different type than the default, such as an
            // int read with a String default. Object still holds the default in that case.
            LogUtil.printLog("ClassCastException:" + throwable);
        }

        return object;
    }

    public static void setParam(Context context, String spName, String spKey, Object value) {
        try {
            // A null value throws here and nothing is written. A value of an unsupported type
            // reaches apply with no put, so the key keeps its old value.
            String textType = value.getClass().getSimpleName();
            SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            if (String.class.getSimpleName().equals(textType)) {
                editor.putString(spKey, (String) value);
            } else if (Integer.class.getSimpleName().equals(textType)) {
                editor.putInt(spKey, (Integer) value);
            } else if (Boolean.class.getSimpleName().equals(textType)) {
                editor.putBoolean(spKey, (Boolean) value);
            } else if (Float.class.getSimpleName().equals(textType)) {
                editor.putFloat(spKey, (Float) value);
            } else if (Long.class.getSimpleName().equals(textType)) {
                editor.putLong(spKey, (Long) value);
            }
            // apply writes to disk asynchronously but updates the in-memory preferences at once,
            // so a following getParam sees the new value.
            editor.apply();
        } catch (Throwable throwable) {
            LogUtil.printLog("setParam Exception:" + throwable.getMessage());
        }
    }
}
