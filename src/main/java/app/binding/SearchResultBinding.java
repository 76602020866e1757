/*
 * Abstract binding for a search results screen, exposing a no-result tip binding, the result
 * RecyclerView and an included search bar binding as public fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchResultBinding extends ViewDataBinding {
    public static final int defaultId = 0;

    @NonNull
    public final TipItemBinding noResultBinding;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final SearchBinding searchBarBinding;

    public SearchResultBinding(Object _bindingComponent, View _root,
            TipItemBinding searchedNoResultBinding, RecyclerView searchResultList,
            SearchBinding searchedSearchBarBinding) {
        // One observed field slot is reserved; SearchResultBindingImpl uses it for the included
        // search bar binding.
        super(_bindingComponent, _root, 1);
        this.noResultBinding = searchedNoResultBinding;
        this.resultList = searchResultList;
        this.searchBarBinding = searchedSearchBarBinding;
    }

}
