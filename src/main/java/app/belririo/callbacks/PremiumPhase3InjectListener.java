/*
 * Runs once for its owner activity when that activity's context becomes available. It marks the
 * owner injected and casts the component object from b() to the phase-three entry point.
 */
package app.belririo.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.transsion.belririo.view.activity.PremiumPhase3Activity;

public final class PremiumPhase3InjectListener implements OnContextAvailableListener {
  public final PremiumPhase3BaseActivity owner;

  public PremiumPhase3InjectListener(PremiumPhase3BaseActivity owner) {
    this.owner = owner;
  }

  // Hands the activity to its injector once, before onCreate.
  @Override
  public final void onContextAvailable(Context context) {
    // Because the flag lives on the owner, a second context callback skips the body.
    if (!owner.injected) {
      owner.injected = true;
      // The cast throws ClassCastException if the component does not implement
      // PremiumPhase3EntryPoint.
      PremiumPhase3EntryPoint entryPoint = (PremiumPhase3EntryPoint) owner.b();
      PremiumPhase3Activity activity = (PremiumPhase3Activity) owner;
    }
  }
}
