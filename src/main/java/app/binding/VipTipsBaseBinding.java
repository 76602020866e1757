/*
 * Passes the view, field count and component to ViewDataBinding without holding any view
 * references.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VipTipsBaseBinding extends ViewDataBinding {

    public VipTipsBaseBinding(View view, int i, Object obj) {
        super(obj, view, i);
    }
}
