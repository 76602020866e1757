/*
 * Runs once for its owner activity when its context becomes available. It marks the owner injected
 * and casts the component object from b() to the splash entry point.
 */
package app.belririo.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.transsion.belririo.view.activity.SplashActivity;

public final class SplashInjectListener implements OnContextAvailableListener {
  public final SplashBaseActivity owner;

  public SplashInjectListener(SplashBaseActivity owner) {
    this.owner = owner;
  }

  // Hands the activity to its injector once, before onCreate.
  @Override
  public final void onContextAvailable(Context context) {
    // Because the flag lives on the owner, repeat callbacks do nothing.
    if (!owner.injected) {
      owner.injected = true;
      // This cast throws ClassCastException if the component does not implement SplashEntryPoint.
      SplashEntryPoint entryPoint = (SplashEntryPoint) owner.b();
      SplashActivity activity = (SplashActivity) owner;
    }
  }
}
