// Stand-in for Hilt's dagger.hilt.android.lifecycle.HiltViewModelFactory (minified g8.b_2): creates the view
// models whose class is in the key set from the view-model component's provider map, and hands every other
// class to the delegate factory. c_2 is its ViewModelFactoriesEntryPoint (a() = getHiltViewModelMap(),
// b() = getHiltViewModelAssistedMap()). A component builder is anything that is itself a k8.b_2: its b() builds
// the component. Hilt is not on the class path; called members only.
package g8;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

public final class b_2 implements ViewModelProvider.Factory {
  public interface c_2 {
    Map a();

    Map b();
  }

  private final Map<Class<?>, Boolean> hiltViewModelKeys;
  private final ViewModelProvider.Factory delegateFactory;
  private final Object viewModelComponentBuilder;

  b_2(Map<Class<?>, Boolean> hiltViewModelKeys, ViewModelProvider.Factory delegateFactory,
      Object viewModelComponentBuilder) {
    this.hiltViewModelKeys = hiltViewModelKeys;
    this.delegateFactory = delegateFactory;
    this.viewModelComponentBuilder = viewModelComponentBuilder;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
    if (!hiltViewModelKeys.containsKey(modelClass)) {
      return delegateFactory.create(modelClass, extras);
    }
    if (!(viewModelComponentBuilder instanceof k8.b_2)) {
      throw new IllegalStateException("The view model component builder " + viewModelComponentBuilder
          + " cannot build its component");
    }
    c_2 entryPoint = (c_2) ((k8.b_2<?>) viewModelComponentBuilder).b();
    Object provider = entryPoint.a().get(modelClass);
    if (provider == null) {
      if (entryPoint.b().containsKey(modelClass)) {
        throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName()
            + " using @AssistedInject but no creation callback was provided in CreationExtras.");
      }
      throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName()
          + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
    }
    return (T) ((javax.inject.Provider<?>) provider).get();
  }
}
