/*
 * Abstract base for a title bar that keeps the back icon and title text as final fields, plus a
 * public view-model field. It registers no local observable fields. Subclasses must implement
 * setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.transsion.belririo.viewmodel.activity.TitleBarViewModel;

public abstract class TitleBarBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView titleText;
    public TitleBarViewModel viewModel;

    public TitleBarBaseBinding(Object component, View root, ImageView backIcon, TextView titleText) {
        super(component, root, 0);
        this.backIcon = backIcon;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable TitleBarViewModel viewModel);
}
