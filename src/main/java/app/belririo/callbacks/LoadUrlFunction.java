/*
 * A deferred call that asks the stored web-view activity to load the URL captured at construction,
 * then returns Unit. It can be created early and invoked later.
 */
package app.belririo.callbacks;

import com.tools.transsion.belririo.view.activity.BasePremiumWebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadUrlFunction implements Function0<Unit> {
    public final BasePremiumWebViewActivity activity;
    public final String url;

    public LoadUrlFunction(BasePremiumWebViewActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public Unit invoke() {
        activity.loadUrl(url);
        return Unit.INSTANCE;
    }
}
