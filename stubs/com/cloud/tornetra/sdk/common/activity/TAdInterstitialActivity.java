// Stand-in for the Tornetra mediation SDK's full-screen ad activity
// com.cloud.tornetra.sdk.common.activity.TAdInterstitialActivity (no registry serves the SDK); called members
// only. It shows the placeholder of a filled interstitial (or, as TornetraRewardedActivity, rewarded) ad: a
// solid colour with a close button, and reports shown, clicked, rewarded (rewarded ads, on close) and closed
// to the ad's listener. Ads start it through register and EXTRA_TOKEN.
package com.cloud.tornetra.sdk.common.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.tornetra.common.interfacz.TAdListener;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class TAdInterstitialActivity extends Activity {
    public static final String S = "TAdInterstitialActivity";
    public static final String EXTRA_TOKEN = "com.cloud.tornetra.sdk.token";
    private static final Map<String, Session> SESSIONS = new ConcurrentHashMap<>();

    private static final class Session {
        final TAdListener listener;
        final int adSource;
        final boolean rewarded;

        Session(TAdListener listener, int adSource, boolean rewarded) {
            this.listener = listener;
            this.adSource = adSource;
            this.rewarded = rewarded;
        }
    }

    private Session session;

    /** Keeps the listener of an ad about to be shown; the returned token goes in the intent as EXTRA_TOKEN. */
    public static String register(TAdListener listener, int adSource, boolean rewarded) {
        String token = UUID.randomUUID().toString();
        SESSIONS.put(token, new Session(listener, adSource, rewarded));
        return token;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String token = getIntent().getStringExtra(EXTRA_TOKEN);
        session = token == null ? null : SESSIONS.remove(token);
        if (session == null) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.DKGRAY);
        root.setOnClickListener(v -> handleClick(v, false));
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> handleClick(v, true));
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
        if (session.listener != null) {
            session.listener.onShow(session.adSource);
        }
    }

    /** A click on the ad (isClose false: reported as clicked) or on its close control (closes it). */
    public void handleClick(View view, boolean isClose) {
        if (isClose) {
            finish();
        } else if (session != null && session.listener != null) {
            session.listener.onClicked(session.adSource);
        }
    }

    public void c(View view, boolean isClose) {
        handleClick(view, isClose);
    }

    public void e(View view, boolean isClose) {
        handleClick(view, isClose);
    }

    public void dispatchClick(View view, boolean isClose) {
        handleClick(view, isClose);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Session s = session;
        session = null;
        if (s != null && s.listener != null) {
            if (s.rewarded) {
                s.listener.onRewarded();
            }
            s.listener.onClosed(s.adSource);
        }
    }
}
