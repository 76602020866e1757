/*
 * Runs once for its owner activity when that activity's context becomes available. It marks the
 * owner injected and casts the component object from b() to the phase-one entry point.
 */
package app.belririo.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.transsion.belririo.view.activity.PremiumPhase1Activity;

public final class PremiumPhase1InjectListener implements OnContextAvailableListener {
  public final PremiumPhase1BaseActivity owner;

  public PremiumPhase1InjectListener(PremiumPhase1BaseActivity owner) {
    this.owner = owner;
  }

  // Hands the activity to its injector once, before onCreate.
  @Override
  public final void onContextAvailable(Context context) {
    // Because the flag lives on the owner, a second context callback skips the body.
    if (!owner.injected) {
      owner.injected = true;
      // The cast throws ClassCastException if the component does not implement
      // PremiumPhase1EntryPoint.
      PremiumPhase1EntryPoint entryPoint = (PremiumPhase1EntryPoint) owner.b();
      PremiumPhase1Activity activity = (PremiumPhase1Activity) owner;
    }
  }
}
