// Stand-in for Hilt's dagger.hilt.android.internal.managers.ActivityComponentManager (minified h8.a_2): b() is
// generatedComponent(), c() is getSavedStateHandleHolder(); a_3 is its ActivityComponentBuilderEntryPoint
// (b() = activityComponentBuilder()). Hilt is not on the class path; called members only.
package h8;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;

public class a_2 implements k8.b_2<Object> {
  public interface a_3 {
    Object b();
  }

  protected final Activity activity;
  private final c_2 activityRetainedComponentManager;
  private volatile Object component;
  private final Object componentLock = new Object();

  public a_2(Activity activity) {
    this.activity = activity;
    this.activityRetainedComponentManager = new c_2((ComponentActivity) activity);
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

  public final g_2 c() {
    return activityRetainedComponentManager.c();
  }

  protected Object createComponent() {
    Application application = activity.getApplication();
    if (!(application instanceof k8.b_2)) {
      throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. "
          + (Application.class.equals(application.getClass())
              ? "Did you forget to specify your Application's class name in your manifest's <application />'s"
                  + " android:name attribute?"
              : "Found: " + application.getClass()));
    }
    Object retained = activityRetainedComponentManager.b();
    // Hilt hands the activity to the component builder before building; this stub builds the
    // retained component's builder as is, so the activity is not bound in.
    return c_2.build(((a_3) retained).b());
  }
}
