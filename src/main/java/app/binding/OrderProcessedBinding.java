/*
 * Binds the order-processed result layout: an animation view, a close image and a
 * PremiumResultActivityViewModel. The public constructor maps six slots, creates one ClickListener
 * with source id 1, and calls invalidateAll. Its bit 0x2 makes the first executeBindings attach
 * that listener to ivClose. A click reads the current view model and invokes its callback, so
 * replacing the model later changes what the close button does without any rebind. setVariable
 * routes the viewModel variable id to setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tools.transsion.base.util.ThrottledClickHelper;
import com.tools.transsion.belririo.viewmodel.activity.PremiumResultActivityViewModel;

import app.callback.ClickListener;
import app.resource.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderProcessedBinding extends PremiumResultBinding implements ClickListener.ClickHandler {

    /**
     * Covers slots 2 to 5; slot 0 is the root and slot 1 the close image, both filled by
     * mapBindings without this map.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(ViewIds.guideline_bottom, 2);
        viewIndexMap.put(ViewIds.ic_order_processed, 3);
        viewIndexMap.put(ViewIds.order_processed_title, 4);
        viewIndexMap.put(ViewIds.order_processed_desc, 5);
    }
    @Nullable
    public final app.callback.ClickListener mCallback7;

    public OrderProcessedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    private OrderProcessedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (android.widget.ImageView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag mapBindings used to find the close image.
        this.ivClose.setTag(null);
        setRootTag(root);
        mCallback7 = new app.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public final void setViewModel(@Nullable PremiumResultActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, but executeBindings only reacts to 0x2, so no
            // view is updated from the model.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is reported to anything listening to this binding.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void handleClick(int sourceId) {
        // Reads the field once into a local, so the null check and the call use the same model. A
        // null model or null callback makes the click do nothing, and sourceId is not checked
        // because mCallback7 is the only listener.
        PremiumResultActivityViewModel viewModel = mViewModel;
        if (viewModel != null) {
            Function0<Unit> onCloseClick = viewModel.getCallback();
            if (onCloseClick != null) {
                onCloseClick.invoke();
            }
        }
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // Installed once per invalidation; later setViewModel calls leave the listener as it
            // is.
            ThrottledClickHelper.setThrottledClickListener(this.ivClose, mCallback7);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is refused with false; a value that is not a
        // PremiumResultActivityViewModel makes the cast throw ClassCastException.
        if (com.tools.transsion.belririo.BR.viewModel == variableId) {
            setViewModel((PremiumResultActivityViewModel) variable);
            return true;
        }
        return false;
    }
}
