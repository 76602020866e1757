/*
 * Static helpers that clear a bitmap decode option and register the abort-pay receiver on the main
 * activity.
 */
package app.belririo.callbacks;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;

import com.tools.transsion.belririo.view.activity.MainActivity;

public final class MainActivityReceiverHelpers {

    public static void clearOutColorSpace(BitmapFactory.Options opts) {
        opts.outColorSpace = null;
    }

    public static void registerAbortPayReceiver(MainActivity activity,
            MainActivity.AbortPayBroadcastReceiver receiver,
            IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED stops broadcasts sent by other apps from reaching this receiver.
        activity.registerReceiver(receiver, filter,
                Context.RECEIVER_NOT_EXPORTED);
    }
}
