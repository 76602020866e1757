/*
 * Reads and writes single values in a named private SharedPreferences file. The getter or putter
 * is chosen from the runtime class of the default or value. Every failure is caught and logged
 * rather than thrown.
 */
package com.tools.transsion.ad_business.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.cylerex.common.ToolLog;

public final class SharePreferenceUtil {

    public static Object getParam(Context context, String sp, String key, Object defaultObject) {
        try {
            // Dispatch uses the simple class name, so only String, Integer, Boolean, Float and
            // Long are read. Any other type, such as Double, skips the read and returns the
            // default. A null default throws inside the try and ends with null returned.
            String objectType = defaultObject.getClass().getSimpleName();
            SharedPreferences sp1 = context.getSharedPreferences(sp, Context.MODE_PRIVATE);
            if ("String".equals(objectType))
                return sp1.getString(key, (String) defaultObject);
            else if ("Integer".equals(objectType))
                return sp1.getInt(key, (Integer) defaultObject);
            else if ("Boolean".equals(objectType))
                return sp1.getBoolean(key, (Boolean) defaultObject);
            else if ("Float".equals(objectType))
                return sp1.getFloat(key, (Float) defaultObject);
            else if ("Long".equals(objectType))
                return sp1.getLong(key, (Long) defaultObject);
        } catch (Throwable t){
            // Any Throwable lands here despite the label. For example, a key holding a String read
            // with an Integer default makes getInt throw a ClassCastException, and the default is
            // returned.
            ToolLog.error("SharePreferenceUtil", "ClassCastException:" + t);
        }
        return defaultObject;
    }

    public static void setParam(Context context, String sp, String key, Object value) {
        try {
            // A null value throws here and nothing is written. An unsupported type puts nothing,
            // but apply still runs on the empty editor.
            String type = value.getClass().getSimpleName();
            SharedPreferences.Editor edit = context.getSharedPreferences(sp, Context.MODE_PRIVATE).edit();
            if ("String".equals(type)) {
                edit.putString(key, (String) value);
            } else if ("Integer".equals(type)) {
                edit.putInt(key, (Integer) value);
            } else if ("Boolean".equals(type)) {
                edit.putBoolean(key, (Boolean) value);
            } else if ("Float".equals(type)) {
                edit.putFloat(key, (Float) value);
            } else if ("Long".equals(type)) {
                edit.putLong(key, (Long) value);
            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            edit.apply();
        }catch (Throwable t){
            ToolLog.error("SharePreferenceUtil", "setParam Exception:" + t.getMessage());
        }
    }

    // Other names callers use for the same read and write.
    public static Object get(Context context, String sp, String key, Object defaultObject) {
        return getParam(context, sp, key, defaultObject);
    }

    public static Object getValue(Context context, String sp, String key, Object defaultObject) {
        return getParam(context, sp, key, defaultObject);
    }

    public static void put(Context context, String sp, String key, Object value) {
        setParam(context, sp, key, value);
    }
}
