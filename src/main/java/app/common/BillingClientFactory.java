package app.common;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

import kotlin.jvm.functions.Function0;

/**
 * Each invoke builds a new BillingClient from the stored activity and listener.
 */
public final class BillingClientFactory implements Function0<BillingClient> {
    public final Activity activity;
    public final ParamPreference listener;

    public BillingClientFactory( FragmentActivity activity, ParamPreference listener ) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final BillingClient invoke() {
        // build() checks the context and the listener on every invoke, so a null argument fails
        // there and no client is built.
        return BillingClient.newBuilder( activity )
            .setListener( listener )
            .enablePendingPurchases( PendingPurchasesParams.newBuilder().enableOneTimeProducts().build() )
            .build();
    }
}
