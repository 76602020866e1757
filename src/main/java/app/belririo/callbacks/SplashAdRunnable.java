/*
 * A Runnable whose three Object fields are read according to kind. For 0 they are a TSplashAd, the
 * TSplashView to show it in, and a String that is passed to showAd. For any other kind they are a
 * g_2, a Runnable and an h_2.b_2, which are combined with the value 7 into an m_2 task and run on
 * the g_2's executor a.
 */
package app.belririo.callbacks;

import com.tornetra.mediation.ad.TSplashAd;
import com.tornetra.mediation.ad.TSplashView;

public final class SplashAdRunnable implements Runnable {
    public final int kind;
    public final Object ad;
    public final Object view;
    public final Object data;

    public SplashAdRunnable(int kind, Object ad, Object view, Object data) {
        this.kind = kind;
        this.ad = ad;
        this.view = view;
        this.data = data;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                TSplashAd ad = (TSplashAd) this.ad;
                // A null ad is skipped silently. The view and data casts then never happen, so
                // they can hold anything.
                if (ad != null) {
                    ad.showAd((TSplashView) this.view, (String) data);
                }
                break;

            default:
                com.google.firebase.concurrent.g_2 executor = (com.google.firebase.concurrent.g_2) this.ad;
                androidx.activity.m_2 task = new androidx.activity.m_2(7, (Runnable) this.view,
                        (com.google.firebase.concurrent.h_2.b_2) this.data);
                // The task is handed to the executor, so this run() returns without waiting for
                // it.
                executor.a.execute(task);
                break;
        }
    }
}
