/*
 * Runs once for its owner activity when that activity's context becomes available. It marks the
 * owner injected and casts the component object from b() to the phase-four entry point.
 */
package app.belririo.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.transsion.belririo.view.activity.PremiumPhase4Activity;

public final class PremiumPhase4InjectListener implements OnContextAvailableListener {
  public final PremiumPhase4BaseActivity owner;

  public PremiumPhase4InjectListener(PremiumPhase4BaseActivity owner) {
    this.owner = owner;
  }

  // Hands the activity to its injector once, before onCreate.
  @Override
  public final void onContextAvailable(Context context) {
    // Because the flag lives on the owner, a second context callback skips the body.
    if (!owner.injected) {
      owner.injected = true;
      // The cast throws ClassCastException if the component does not implement
      // PremiumPhase4EntryPoint.
      PremiumPhase4EntryPoint entryPoint = (PremiumPhase4EntryPoint) owner.b();
      PremiumPhase4Activity activity = (PremiumPhase4Activity) owner;
    }
  }
}
