package app.common;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.g_2;
import com.android.billingclient.api.r_2;

import kotlin.jvm.functions.Function0;

/**
 * Each invoke builds a new g_2 from the stored activity and listener.
 */
public final class BillingClientFactory implements Function0 {
    public final Activity activity;
    public final ParamPreference listener;

    public BillingClientFactory( FragmentActivity activity, ParamPreference listener ) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        r_2 builder = new r_2();
        // Both checks run on every invoke, so a null argument fails here and no g_2 is built.
        if ( activity == null ) {
            throw new IllegalArgumentException( "Please provide a valid Context." );
        }
        if ( listener == null ) {
            throw new IllegalArgumentException(
                "Please provide a valid listener for purchases updates."
            );
        }
        return new g_2( builder, activity, listener );
    }
}
