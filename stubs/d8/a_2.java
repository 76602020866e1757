// Stand-in for Hilt's dagger.hilt.android.flags.FragmentGetContextFix (minified d8.a_2): a() is
// isFragmentGetContextFixDisabled(context); a_3 is its entry point on the application component, whose one
// method gives the bound @DisableFragmentGetContextFix flags. Hilt is not on the class path; called members only.
package d8;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Set;

public final class a_2 {
  private a_2() {
  }

  public interface a_3 {
    Set<?> getEmptyInitializers();
  }

  public static boolean a(Context context) {
    Context c = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    while (!(c instanceof Application) && c instanceof ContextWrapper) {
      c = ((ContextWrapper) c).getBaseContext();
    }
    Object component = c;
    if (!(component instanceof k8.a_2)) {
      if (!(component instanceof k8.b_2)) {
        throw new IllegalStateException("Given component holder " + c.getClass()
            + " does not implement GeneratedComponent or GeneratedComponentManager");
      }
      component = ((k8.b_2<?>) component).b();
    }
    Set<?> flags = ((a_3) component).getEmptyInitializers();
    U0.d_2.g(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
    // With no flag bound, the fix stays disabled, as in Hilt.
    if (flags.isEmpty()) {
      return true;
    }
    return (Boolean) flags.iterator().next();
  }
}
