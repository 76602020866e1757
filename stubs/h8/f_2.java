// Stand-in for Hilt's dagger.hilt.android.internal.managers.FragmentComponentManager (minified h8.f_2): b() is
// generatedComponent(), c() is findActivity(context); a_2 is its FragmentComponentBuilderEntryPoint
// (c() = fragmentComponentBuilder()). Hilt is not on the class path; called members only.
package h8;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

public class f_2 implements k8.b_2<Object> {
  public interface a_2 {
    Object c();
  }

  protected final Fragment fragment;
  private volatile Object component;
  private final Object componentLock = new Object();

  public f_2(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object b() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  private Object createComponent() {
    Object host = fragment.getHost();
    if (host == null) {
      throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
    }
    U0.d_2.g(host instanceof k8.b_2,
        "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: " + host.getClass());
    Object activityComponent = ((k8.b_2<?>) host).b();
    // This stub passes only the builder to c_2.build and never gives it the fragment, unlike Hilt,
    // which calls fragment(fragment) on the builder before build().
    return c_2.build(((a_2) activityComponent).c());
  }

  public static final Context c(Context context) {
    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    return context;
  }
}
