// Stand-in for the Transsion push SDK's com.transsion.pushui.activity.TransparentActivity (no registry serves the
// SDK); called members only: the invisible activity a push opens. A click on a push notification
// ("extra_noti_click") hands the message and its open content to the push listener and opens the landing page:
// an "intent:" URI within this app, another URI as a view, or else the app's launcher. A message handed over
// without the click (a host app dispatching to this one) is handled as this app's own. It then closes.
package com.transsion.pushui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.transsion.push.PushManager;
import com.transsion.push.TPushListener;
import com.transsion.push.bean.PushMessage;
import com.transsion.push.utils.MessageUtils;
import com.transsion.push.utils.PushLogUtils;

import java.net.URISyntaxException;

public class TransparentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String json = intent == null ? null : intent.getStringExtra("message");
        if (!TextUtils.isEmpty(json)) {
            try {
                PushMessage message = new Gson().fromJson(json, PushMessage.class);
                if (message != null && !intent.getBooleanExtra("extra_noti_click", false)) {
                    MessageUtils.handleSelfMessage(message);
                } else if (message != null) {
                    String content = message.notiOpenContent == null ? "" : message.notiOpenContent;
                    TPushListener listener = PushManager.getInstance().getPushListener();
                    if (listener != null) {
                        listener.onMessageReceive(message.messageId, content);
                    }
                    Intent landing = landingIntent(content);
                    if (landing != null) {
                        startActivity(landing);
                    }
                }
            } catch (RuntimeException e) {
                PushLogUtils.LOG.b(e);
            }
        }
        finish();
    }

    private Intent landingIntent(String content) {
        if (content.startsWith("intent:")) {
            try {
                Intent intent = Intent.parseUri(content, Intent.URI_INTENT_SCHEME);
                // An intent URI may only open this app's own screens.
                intent.setSelector(null);
                intent.setPackage(getPackageName());
                if (intent.getComponent() != null && !getPackageName().equals(intent.getComponent().getPackageName())) {
                    intent.setComponent(null);
                }
                return intent;
            } catch (URISyntaxException e) {
                PushLogUtils.LOG.b(e);
            }
        } else if (!TextUtils.isEmpty(content)) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(content));
        }
        return getPackageManager().getLaunchIntentForPackage(getPackageName());
    }
}
