/*
 * Base activity that registers a PremiumInjector in its constructor and keeps one lazily built
 * h8.a_2 behind double-checked locking; b() and the default ViewModel factory both go through it.
 * onCreate fetches a holder from it only when the Application implements k8.b_2, and may store the
 * default creation extras there; onDestroy clears them.
 */
package app.belririo.callbacks;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

public abstract class PremiumBaseActivity extends BaseActivity implements k8.b_2 {
  /**
   * volatile, so the unlocked first null check never sees a half-built object.
   */
  public volatile h8.a_2 componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public PremiumBaseActivity() {
    addOnContextAvailableListener(new PremiumInjector(this));
  }

  @Override
  public final Object b() {
    return componentManager().b();
  }

  /** Lazily creates the component manager, guarded by double-checked locking. */
  public final h8.a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new h8.a_2(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return g8.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public h8.g_2 savedStateHandleHolder;

  @Override
  public void onCreate(Bundle bundle){
    super.onCreate(bundle);

    if (getApplication() instanceof k8.b_2) {
      savedStateHandleHolder = componentManager().c();

      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  /**
   * Not final, so an override must call super to clear the extras.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();

    h8.g_2 holder = this.savedStateHandleHolder;
    if (holder != null) {
      // Clear out the stored extras
      holder.a = null;
    }
  }
}
