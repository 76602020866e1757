/*
 * Holds a tip row's ConstraintLayout root and its title TextView as a plain view binding, with
 * getRoot returning the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TipItemBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;

    public TipItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView2) {
        rootView = constraintLayout;
        this.titleText = textView2;

    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
