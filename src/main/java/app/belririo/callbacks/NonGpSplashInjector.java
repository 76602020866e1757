/*
 * Listener added by NonGpSplashBaseActivity; on the first context availability, it sets the
 * injected flag and casts b()'s result to NonGpSplashActivity_GeneratedInjector.
 */
package app.belririo.callbacks;

import android.content.Context;

import com.tools.transsion.belririo.view.activity.NonGpSplashActivity;

/** Marks the activity as injected the first time a context is available. */
public final class NonGpSplashInjector implements androidx.activity.contextaware.OnContextAvailableListener {

  public final NonGpSplashBaseActivity base;

  public NonGpSplashInjector(NonGpSplashBaseActivity base) {
    this.base = base;
  }

  @Override
  public final void onContextAvailable(Context context) {
    NonGpSplashBaseActivity base = this.base;
    // Later calls return here, so the body runs once per activity instance.
    if (base.injected) {
      return;
    }
    base.injected = true;
    NonGpSplashActivity_GeneratedInjector injector =
        (NonGpSplashActivity_GeneratedInjector) base.b();
    NonGpSplashActivity activity = (NonGpSplashActivity) base;
  }
}
