/*
 * Static helpers that build a year-month-day formatter, clear a bitmap decode option, and register
 * the traffic receiver on the main activity.
 */
package app.belririo.callbacks;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;

import com.tools.transsion.belririo.view.activity.MainActivity;

import java.time.format.DateTimeFormatter;

public final class DateFormatUtils {

    public static DateTimeFormatter getDateFormatter() {
        // Single M and d print month and day without leading zeros, and each call builds a new
        // formatter.
        return DateTimeFormatter.ofPattern("yyyy년M월d일");
    }

    public static void clearOutConfig(BitmapFactory.Options opts) {
        opts.outConfig = null;
    }

    public static void registerTrafficReceiver(MainActivity activity,
            MainActivity.TrafficHasExhaustedBroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
