/*
 * Runs once for its owner activity when that activity's context becomes available. It marks the
 * owner injected and casts the component object from b() to the result entry point.
 */
package app.belririo.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.transsion.belririo.view.activity.PremiumResultActivity;

public final class PremiumResultInjectListener implements OnContextAvailableListener {
  public final PremiumResultBaseActivity owner;

  public PremiumResultInjectListener(PremiumResultBaseActivity owner) {
    this.owner = owner;
  }

  // Hands the activity to its injector once, before onCreate.
  @Override
  public final void onContextAvailable(Context context) {
    // Because the flag lives on the owner, a second context callback skips the body.
    if (!owner.injected) {
      owner.injected = true;
      // The cast throws ClassCastException if the component does not implement
      // PremiumResultEntryPoint.
      PremiumResultEntryPoint entryPoint = (PremiumResultEntryPoint) owner.b();
      PremiumResultActivity activity = (PremiumResultActivity) owner;
    }
  }
}
