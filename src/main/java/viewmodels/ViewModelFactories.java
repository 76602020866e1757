package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The view-model factory of a component-aware fragment (Hilt's DefaultViewModelFactories, g8.a_2 in
 * the minified code): view models the component provides come from it, all others from the
 * fragment's default factory. The fragment must hold a component (k8.b_2).
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory forFragment(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return g8.a_2.b(fragment, delegateFactory);
    }
}
