/*
 * Runs once for its owner activity when that activity's context becomes available. It marks the
 * owner injected and casts the component object from b() to the phase-two entry point.
 */
package app.belririo.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.transsion.belririo.view.activity.PremiumPhase2Activity;

public final class PremiumPhase2InjectListener implements OnContextAvailableListener {
  public final PremiumPhase2BaseActivity owner;

  public PremiumPhase2InjectListener(PremiumPhase2BaseActivity owner) {
    this.owner = owner;
  }

  // Hands the activity to its injector once, before onCreate.
  @Override
  public final void onContextAvailable(Context context) {
    // Because the flag lives on the owner, a second context callback skips the body.
    if (!owner.injected) {
      owner.injected = true;
      // The cast throws ClassCastException if the component does not implement
      // PremiumPhase2EntryPoint.
      PremiumPhase2EntryPoint entryPoint = (PremiumPhase2EntryPoint) owner.b();
      PremiumPhase2Activity activity = (PremiumPhase2Activity) owner;
    }
  }
}
