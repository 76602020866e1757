/*
 * Listener registered by NetworkDetectionBaseActivity's constructor; when a context becomes
 * available, it sets the activity's injected flag and casts b()'s result to
 * NetworkDetectionActivity_GeneratedInjector.
 */
package app.belririo.callbacks;

import android.content.Context;

import com.tools.transsion.belririo.view.activity.NetworkDetectionActivity;

/** Marks the activity as injected the first time a context is available. */
public final class NetworkDetectionActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {

  public final NetworkDetectionBaseActivity base;

  public NetworkDetectionActivityInjector(NetworkDetectionBaseActivity base) {
    this.base = base;
  }

  @Override
  public final void onContextAvailable(Context context) {
    NetworkDetectionBaseActivity base = this.base;
    // The flag limits the work to the first call for this activity instance.
    if (base.injected) {
      return;
    }
    base.injected = true;
    // Both this cast and the next throw ClassCastException if b() or the activity is of another
    // type.
    NetworkDetectionActivity_GeneratedInjector injector =
        (NetworkDetectionActivity_GeneratedInjector) base.b();
    NetworkDetectionActivity activity = (NetworkDetectionActivity) base;
  }
}
