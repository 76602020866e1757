/*
 * Runs once for its owner activity when that activity's context becomes available. It marks the
 * owner injected and casts the component object from b() to the new-user entry point.
 */
package app.belririo.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.transsion.belririo.view.activity.PremiumPhaseNewUserActivity;

public final class PremiumPhaseNewUserInjectListener implements OnContextAvailableListener {
  public final PremiumPhaseNewUserBaseActivity owner;

  public PremiumPhaseNewUserInjectListener(PremiumPhaseNewUserBaseActivity owner) {
    this.owner = owner;
  }

  // Hands the activity to its injector once, before onCreate.
  @Override
  public final void onContextAvailable(Context context) {
    // Because the flag lives on the owner, a later context callback skips the body entirely.
    if (!owner.injected) {
      owner.injected = true;
      // The cast throws ClassCastException if the component does not implement
      // PremiumPhaseNewUserEntryPoint.
      PremiumPhaseNewUserEntryPoint entryPoint = (PremiumPhaseNewUserEntryPoint) owner.b();
      PremiumPhaseNewUserActivity activity = (PremiumPhaseNewUserActivity) owner;
    }
  }
}
