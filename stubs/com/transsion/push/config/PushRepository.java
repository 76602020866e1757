// Stand-in for the Transsion push SDK's com.transsion.push.config.PushRepository (no registry serves the SDK);
// called members only. Reads the push settings kept in the SDK's SharedPreferences ("tpush_sp"): plain values
// by key, and the server config and whitelist as JSON; there is no push server, so only what was stored there
// is found.
package com.transsion.push.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.transsion.push.bean.ConfigInfo;

public final class PushRepository {
    private static final String SP_NAME = "tpush_sp";
    private static final String KEY_CONFIG = "push_config";
    private static final String KEY_WHITELIST = "push_whitelist";
    private static final PushRepository INSTANCE = new PushRepository();
    private final Gson gson = new Gson();

    private PushRepository() {
    }

    public static PushRepository getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        try {
            Context ctx = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return ctx == null ? null : ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The stored value under key, of the default's type; the default when absent or of another type. */
    @SuppressWarnings("unchecked")
    public <T> T getSpValue(String key, T defValue) {
        SharedPreferences sp = prefs();
        if (sp == null || !sp.contains(key)) {
            return defValue;
        }
        Object value = sp.getAll().get(key);
        if (defValue != null && value != null && !defValue.getClass().isInstance(value)) {
            return defValue;
        }
        return (T) value;
    }

    public ConfigInfo.Config getConfig() {
        return read(KEY_CONFIG, ConfigInfo.Config.class);
    }

    public ConfigInfo.Whitelist getWhiteList() {
        return read(KEY_WHITELIST, ConfigInfo.Whitelist.class);
    }

    private <T> T read(String key, Class<T> type) {
        SharedPreferences sp = prefs();
        String json = sp == null ? null : sp.getString(key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
