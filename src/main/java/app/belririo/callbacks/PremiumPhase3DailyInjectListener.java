/*
 * Runs once for its owner activity when that activity's context becomes available. It marks the
 * owner injected and casts the component object from b() to the daily phase-three entry point.
 */
package app.belririo.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.transsion.belririo.view.activity.PremiumPhase3DailyActivity;

public final class PremiumPhase3DailyInjectListener implements OnContextAvailableListener {
  public final PremiumPhase3DailyBaseActivity owner;

  public PremiumPhase3DailyInjectListener(PremiumPhase3DailyBaseActivity owner) {
    this.owner = owner;
  }

  // Hands the activity to its injector once, before onCreate.
  @Override
  public final void onContextAvailable(Context context) {
    // Because the flag lives on the owner, a later context callback skips the body entirely.
    if (!owner.injected) {
      owner.injected = true;
      // The cast throws ClassCastException if the component does not implement
      // PremiumPhase3DailyEntryPoint.
      PremiumPhase3DailyEntryPoint entryPoint = (PremiumPhase3DailyEntryPoint) owner.b();
      PremiumPhase3DailyActivity activity = (PremiumPhase3DailyActivity) owner;
    }
  }
}
