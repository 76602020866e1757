/*
 * On the first context availability for its HiltBaseActivity, sets the injected flag and casts
 * b()'s result to PremiumDiscountActivity_GeneratedInjector.
 */
package app.belririo.callbacks;

import android.content.Context;

import com.tools.transsion.belririo.view.activity.PremiumDiscountActivity;

/** Marks the activity as injected the first time a context is available. */
public final class PremiumDiscountInjector implements androidx.activity.contextaware.OnContextAvailableListener {

  public final HiltBaseActivity base;

  public PremiumDiscountInjector(HiltBaseActivity base) {
    this.base = base;
  }

  @Override
  public final void onContextAvailable(Context context) {
    HiltBaseActivity base = this.base;
    if (base.injected) {
      return;
    }
    base.injected = true;
    PremiumDiscountActivity_GeneratedInjector injector =
        (PremiumDiscountActivity_GeneratedInjector) base.b();
    // This cast needs the base to be a PremiumDiscountActivity, or a ClassCastException is thrown.
    PremiumDiscountActivity activity = (PremiumDiscountActivity) base;
  }
}
