/*
 * Registered by PermissionRequiredBaseActivity's constructor; when a context becomes available, it
 * sets the injected flag and casts b()'s result to PermissionRequiredActivity_GeneratedInjector.
 */
package app.belririo.callbacks;

import android.content.Context;

import com.tools.transsion.belririo.view.activity.PermissionRequiredActivity;

/** Marks the activity as injected the first time a context is available. */
public final class PermissionRequiredInjector implements androidx.activity.contextaware.OnContextAvailableListener {

  public final PermissionRequiredBaseActivity base;

  public PermissionRequiredInjector(PermissionRequiredBaseActivity base) {
    this.base = base;
  }

  @Override
  public final void onContextAvailable(Context context) {
    PermissionRequiredBaseActivity base = this.base;
    if (base.injected) {
      return;
    }
    // The flag is set before b() is called, so a repeat call returns early even if the cast below
    // throws.
    base.injected = true;
    PermissionRequiredActivity_GeneratedInjector injector =
        (PermissionRequiredActivity_GeneratedInjector) base.b();
    PermissionRequiredActivity activity = (PermissionRequiredActivity) base;
  }
}
