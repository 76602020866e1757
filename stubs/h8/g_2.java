// Stand-in for Hilt's dagger.hilt.android.internal.managers.SavedStateHandleHolder (minified h8.g_2): the field a
// holds the creation extras, a() is isInvalid(). Hilt is not on the class path; called members only.
package h8;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class g_2 {
  public CreationExtras a;

  g_2(CreationExtras extras) {
    this.a = extras;
  }

  /** No SavedStateHandle is ever made from the extras here, so the holder is invalid once they are gone. */
  public boolean a() {
    return a == null;
  }
}
