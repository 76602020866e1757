/*
 * Holds the five option texts of dialog_pay_phase_select. The data-binding mapper supplies the
 * concrete subclass. inflate and bind both go through ViewDataBinding with that layout id and the
 * default component, and the mapper picks the generated class for the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutRes;

/**
 * Base binding of dialog_pay_phase_select: one option text per purchase route (tv_default, tv_phase_1 to
 * tv_phase_4).
 */
public abstract class AdEventAdapter extends ViewDataBinding {
    @NonNull
    public final TextView tvDefault;

    @NonNull
    public final TextView tvPhase1;

    @NonNull
    public final TextView tvPhase2;

    @NonNull
    public final TextView tvPhase3;

    @NonNull
    public final TextView tvPhase4;

    public AdEventAdapter(Object bindingComponent, View root, TextView tvDefault, TextView tvPhase1,
            TextView tvPhase2, TextView tvPhase3, TextView tvPhase4) {
        // The final 0 is the local field count, so the binding observes no observable fields.
        super(bindingComponent, root, 0);
        this.tvDefault = tvDefault;
        this.tvPhase1 = tvPhase1;
        this.tvPhase2 = tvPhase2;
        this.tvPhase3 = tvPhase3;
        this.tvPhase4 = tvPhase4;
    }

    @NonNull
    public static AdEventAdapter inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater.inflate. The mapper returns the
        // generated binding registered for this layout.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.dialog_pay_phase_select, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdEventAdapter inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params of the layout's root element are not applied.
        return inflate(inflater, null, false);
    }

    public static AdEventAdapter bind(@NonNull View view) {
        // The view must be the root of an inflated dialog_pay_phase_select for the mapper to find
        // the generated binding.
        return (AdEventAdapter) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                LayoutRes.dialog_pay_phase_select);
    }
}
