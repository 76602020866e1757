// Stand-in for the Transsion push SDK's com.transsion.push.utils.MessageCodec (no registry serves the SDK);
// called members only: a push message as the JSON text an intent extra carries.
package com.transsion.push.utils;

import com.google.gson.Gson;
import com.transsion.push.bean.PushMessage;

public final class MessageCodec {
    private static final Gson GSON = new Gson();

    private MessageCodec() {
    }

    public static String encode(PushMessage message) {
        return message == null ? null : GSON.toJson(message);
    }
}
