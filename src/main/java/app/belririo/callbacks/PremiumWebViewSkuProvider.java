/*
 * Supplies the sku string extra from the activity's launching intent, reading it again on each
 * invoke.
 */
package app.belririo.callbacks;

import com.tools.transsion.belririo.view.activity.PremiumWebViewActivity;

import kotlin.jvm.functions.Function0;

public final class PremiumWebViewSkuProvider implements Function0 {
  public final PremiumWebViewActivity activity;

  public PremiumWebViewSkuProvider(PremiumWebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke() {

        // This yields null when the intent carries no sku extra.
        return activity.getIntent().getStringExtra("sku");
    }
  }
