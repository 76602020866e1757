/*
 * Registered by PremiumBaseActivity's constructor; on its first call, it sets the activity's
 * injected flag and casts b()'s result to PremiumActivity_GeneratedInjector.
 */
package app.belririo.callbacks;

import android.content.Context;

import com.tools.transsion.belririo.view.activity.PremiumActivity;

/** Marks the activity as injected the first time a context is available. */
public final class PremiumInjector implements androidx.activity.contextaware.OnContextAvailableListener {

  public final PremiumBaseActivity base;

  public PremiumInjector(PremiumBaseActivity base) {
    this.base = base;
  }

  @Override
  public final void onContextAvailable(Context context) {
    PremiumBaseActivity base = this.base;
    // A repeated context callback on the same instance exits here.
    if (base.injected) {
      return;
    }
    base.injected = true;
    PremiumActivity_GeneratedInjector injector =
        (PremiumActivity_GeneratedInjector) base.b();
    PremiumActivity activity = (PremiumActivity) base;
  }
}
