/*
 * Abstract binding for a title bar with a back image and a title text; its single variable is a
 * view model that supplies header click callbacks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.transsion.belririo.viewmodel.activity.DisableOtherVpnViewModel;

public abstract class TitleBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    public DisableOtherVpnViewModel mViewModel;

    public TitleBarBinding(Object _bindingComponent, View _root,
            ImageView titleBarBack, TextView titleBarTitle) {
        super(_bindingComponent, _root, 0);
        this.backButton = titleBarBack;
        this.titleText = titleBarTitle;
    }

    /**
     * TitleBarBindingImpl stores the model, and its click handlers read it at click time.
     */
    public abstract void setViewModel(@Nullable DisableOtherVpnViewModel vm);

}
