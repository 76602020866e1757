/*
 * Runs once for its owner activity when that activity's context becomes available. It marks the
 * owner injected and casts the component object from b() to the normal-phase entry point.
 */
package app.belririo.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.transsion.belririo.view.activity.PremiumPhaseNormalActivity;

public final class PremiumPhaseNormalInjectListener implements OnContextAvailableListener {
  public final PremiumPhaseNormalBaseActivity owner;

  public PremiumPhaseNormalInjectListener(PremiumPhaseNormalBaseActivity owner) {
    this.owner = owner;
  }

  // Hands the activity to its injector once, before onCreate.
  @Override
  public final void onContextAvailable(Context context) {
    // Because the flag lives on the owner, a later context callback skips the body entirely.
    if (!owner.injected) {
      owner.injected = true;
      // The cast throws ClassCastException if the component does not implement
      // PremiumPhaseNormalEntryPoint.
      PremiumPhaseNormalEntryPoint entryPoint = (PremiumPhaseNormalEntryPoint) owner.b();
      PremiumPhaseNormalActivity activity = (PremiumPhaseNormalActivity) owner;
    }
  }
}
