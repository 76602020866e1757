// Stand-in for Hilt's dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories (minified g8.a_2): a() is
// getActivityFactory, b() getFragmentFactory; a_3 and b_2 are its ActivityEntryPoint and FragmentEntryPoint
// (a() = getHiltInternalFactoryFactory()), c_2 its InternalFactoryFactory. Hilt is not on the class path; called
// members only.
package g8;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

public final class a_2 {
  private a_2() {
  }

  public interface a_3 {
    c_2 a();
  }

  public interface b_2 {
    c_2 a();
  }

  public static final class c_2 {
    private final Map<Class<?>, Boolean> keySet;
    private final Object viewModelComponentBuilder;

    public c_2(Map<Class<?>, Boolean> keySet, Object viewModelComponentBuilder) {
      this.keySet = keySet;
      this.viewModelComponentBuilder = viewModelComponentBuilder;
    }

    ViewModelProvider.Factory hiltViewModelFactory(ViewModelProvider.Factory delegateFactory) {
      if (delegateFactory == null) {
        throw new NullPointerException("delegateFactory");
      }
      return new g8.b_2(keySet, delegateFactory, viewModelComponentBuilder);
    }
  }

  public static ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
    return ((a_3) component(activity)).a().hiltViewModelFactory(delegateFactory);
  }

  public static ViewModelProvider.Factory b(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
    return ((b_2) component(fragment)).a().hiltViewModelFactory(delegateFactory);
  }

  private static Object component(Object manager) {
    if (manager instanceof k8.a_2) {
      return manager;
    }
    if (manager instanceof k8.b_2) {
      return ((k8.b_2<?>) manager).b();
    }
    throw new IllegalStateException("Given component holder " + manager.getClass()
        + " does not implement GeneratedComponent or GeneratedComponentManager");
  }
}
