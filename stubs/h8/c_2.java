// Stand-in for Hilt's dagger.hilt.android.internal.managers.ActivityRetainedComponentManager (minified h8.c_2):
// keeps the activity-retained component in a ViewModel of the activity, so it survives configuration changes.
// a_2 is its ActivityRetainedComponentBuilderEntryPoint, c_3 its ActivityRetainedLifecycleEntryPoint. A
// component builder here is anything that is itself a k8.b_2: its b() builds the component. Hilt is not on the
// class path; called members only.
package h8;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class c_2 implements k8.b_2<Object> {
  public interface a_2 {
    Object createSubcomponent();
  }

  public interface c_3 {
    b8.a_2 a();
  }

  /**
   * Hilt's counterpart dispatches the cleared event to the retained lifecycle when it is cleared;
   * this one does nothing then.
   */
  static final class RetainedComponentViewModel extends ViewModel {
    final Object component;
    final g_2 holder;

    RetainedComponentViewModel(Object component, g_2 holder) {
      this.component = component;
      this.holder = holder;
    }
  }

  private final ComponentActivity activity;
  private volatile Object component;
  private final Object componentLock = new Object();

  c_2(ComponentActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object b() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = viewModel().component;
        }
      }
    }
    return component;
  }

  g_2 c() {
    return viewModel().holder;
  }

  private RetainedComponentViewModel viewModel() {
    final Context context = activity;
    ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
      @SuppressWarnings("unchecked")
      @Override
      public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        g_2 holder = new g_2(extras);
        Object appComponent = component(application(context));
        // Hilt gives the builder the new holder before building; this stub builds it without,
        // keeping the holder only in the view model.
        Object builder = ((a_2) appComponent).createSubcomponent();
        return (T) new RetainedComponentViewModel(build(builder), holder);
      }
    };
    return new ViewModelProvider(activity, factory).get(RetainedComponentViewModel.class);
  }

  static Application application(Context context) {
    Context c = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    while (!(c instanceof Application) && c instanceof ContextWrapper) {
      c = ((ContextWrapper) c).getBaseContext();
    }
    if (c instanceof Application) {
      return (Application) c;
    }
    throw new IllegalStateException("Could not find an Application in the given context: " + context);
  }

  static Object component(Object manager) {
    if (manager instanceof k8.a_2) {
      return manager;
    }
    if (manager instanceof k8.b_2) {
      return ((k8.b_2<?>) manager).b();
    }
    throw new IllegalStateException("Given component holder " + manager.getClass()
        + " does not implement GeneratedComponent or GeneratedComponentManager");
  }

  static Object build(Object builder) {
    if (builder instanceof k8.b_2) {
      return ((k8.b_2<?>) builder).b();
    }
    throw new IllegalStateException("The component builder " + (builder == null ? null : builder.getClass())
        + " cannot build its component");
  }
}
