// Stand-in for the Transsion push SDK's com.transsion.pushui.activity.TransparentActivity (no registry serves the
// SDK); called members only: the invisible activity a push opens; it hands the message and its open content
// to the push listener and closes.
package com.transsion.pushui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.transsion.push.PushManager;
import com.transsion.push.TPushListener;
import com.transsion.push.bean.PushMessage;

public class TransparentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = getIntent() == null ? null : getIntent().getStringExtra("message");
        if (!TextUtils.isEmpty(json)) {
            try {
                PushMessage message = new Gson().fromJson(json, PushMessage.class);
                TPushListener listener = PushManager.getInstance().getPushListener();
                if (message != null && listener != null) {
                    listener.onMessageReceive(message.messageId,
                            message.notiOpenContent == null ? "" : message.notiOpenContent);
                }
            } catch (RuntimeException ignored) {
            }
        }
        finish();
    }
}
