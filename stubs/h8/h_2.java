// Stand-in for Hilt's dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper (minified
// h8.h_2): the context a Hilt fragment hands out, whose layout inflater inflates with this context. Hilt is not
// on the class path; called members only.
package h8;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class h_2 extends ContextWrapper {
  private final Fragment fragment;
  private LayoutInflater inflater;

  public h_2(Context base, Fragment fragment) {
    super(checkNotNull(base));
    this.fragment = checkNotNull(fragment);
  }

  public h_2(LayoutInflater baseInflater, Fragment fragment) {
    super(checkNotNull(checkNotNull(baseInflater).getContext()));
    this.fragment = checkNotNull(fragment);
  }

  @Override
  public Object getSystemService(String name) {
    if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
      return getBaseContext().getSystemService(name);
    }
    if (inflater == null) {
      inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
    }
    return inflater;
  }

  private static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }
}
