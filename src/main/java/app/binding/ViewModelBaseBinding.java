/*
 * Holds a layout's content ConstraintLayout, header image and title text as final fields, plus a
 * mutable ActionViewModel reference. Subclasses store and bind that view model through
 * setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tools.transsion.belririo.viewmodel.activity.ActionViewModel;

public abstract class ViewModelBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final TextView titleText;
    public ActionViewModel viewModel;

    public ViewModelBaseBinding(Object bindingComponent, View _root, ConstraintLayout root,
                                   ImageView iv, TextView txt) {
        super(bindingComponent, _root, 0);
        // The parameter named root is the inner ConstraintLayout, which is distinct from _root,
        // the binding's root view.
        this.contentLayout = root;

        this.headerImage = iv;

        this.titleText = txt;

    }

    public abstract void setViewModel(@Nullable ActionViewModel viewModel);

}
