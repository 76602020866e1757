package app.popup;

import android.os.CountDownTimer;

/**
 * A CountDownTimer that ticks once a second; subclasses give only the total time.
 */
public abstract class CountdownTimer extends CountDownTimer {
    public static final long TICK_INTERVAL_MS = 1000L;

    public CountdownTimer(long millisInFuture) {
        super(millisInFuture, TICK_INTERVAL_MS);
    }
}
