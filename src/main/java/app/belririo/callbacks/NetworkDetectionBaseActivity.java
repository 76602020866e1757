/*
 * Base activity that registers a NetworkDetectionActivityInjector in its constructor and keeps one
 * lazily built h8.a_2 behind double-checked locking; b() and the default ViewModel factory both go
 * through it. onCreate fetches a holder from that object only when the Application implements
 * k8.b_2, and may store the default creation extras on it; onDestroy clears them.
 */
package app.belririo.callbacks;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

public abstract class NetworkDetectionBaseActivity extends BaseActivity implements k8.b_2 {
  /**
   * volatile, so a thread that reads a non-null value also sees the fully built object.
   */
  public volatile h8.a_2 componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Set by the injector on its first run.
   */
  public boolean injected = false;

  public NetworkDetectionBaseActivity() {
    addOnContextAvailableListener(new NetworkDetectionActivityInjector(this));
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

  @Override
  public final void onDestroy() {
    super.onDestroy();

    h8.g_2 holder = this.savedStateHandleHolder;
    if (holder != null) {
      // Clear out the stored extras
      holder.a = null;
    }
  }
}
