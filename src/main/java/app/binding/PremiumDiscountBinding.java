/*
 * Binds a discount offer layout to a PremiumPurchaseViewModel, turning taps on two views into the
 * model's success and error actions. The public constructor maps the layout's views into a 12-slot
 * array using sViewsWithIds, hands selected slots to ProgressBaseBinding, clears their tags and
 * then calls invalidateAll. Dirty state lives in mDirtyFlags under the object's lock:
 * invalidateAll sets bit 2 and setViewModel sets bit 1, while executeBindings acts only on bit 2,
 * attaching throttled click listeners. handleClick reads the current viewModel at tap time, so a
 * model set after the listeners are attached is still used.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.resource.ViewIds;
import app.callback.ClickListener;
import com.tools.transsion.base.util.ThrottledClickHelper;
import com.tools.transsion.belririo.viewmodel.activity.PremiumPurchaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PremiumDiscountBinding extends ProgressBaseBinding implements ClickListener.ClickHandler {

    /**
     * Maps each layout view id to its slot in the bindings array. Slots 0 to 2 are not listed
     * here; mapBindings fills those from the views' binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.guideline_bottom, 3);
        sViewsWithIds.put(ViewIds.premium_discount_star, 4);
        sViewsWithIds.put(ViewIds.premium_discount_title, 5);
        sViewsWithIds.put(ViewIds.premium_discount_gift, 6);
        sViewsWithIds.put(ViewIds.premium_discount_desc, 7);
        sViewsWithIds.put(ViewIds.premium_discount_price, 8);
        sViewsWithIds.put(ViewIds.premium_discount_price_loading, 9);
        sViewsWithIds.put(ViewIds.premium_discount_action_textview, 10);
        sViewsWithIds.put(ViewIds.premium_discount_action_loading, 11);
    }
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind; the field is read and cleared only
     * inside synchronized blocks.
     */
    public long mDirtyFlags;
    /**
     * Both listeners carry an id that handleClick switches on: 1 for mCallback1 and 2 for
     * mCallback2.
     */
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback2;

    public PremiumDiscountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // The layout's views are mapped once and shared by the super call and the tag resets.
    private PremiumDiscountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RelativeLayout) bindings[2],
                (ProgressBar) bindings[11],
                (TextView) bindings[10],
                (ImageView) bindings[1],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (ProgressBar) bindings[9]);
        // Starts with every bit set, so the binding counts as pending until invalidateAll, called
        // at the end, replaces the value with 2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // The tags used to locate views during mapping are cleared once the views are held in
        // fields.
        this.contentRoot.setTag((Object) null);
        this.iconView.setTag((Object) null);
        // setRootTag links the root view to this binding so that the binding can be found from the
        // view later.
        setRootTag(root);
        // The listeners are created after the super call and before invalidateAll, because
        // executeBindings attaches them and must not see them null.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable PremiumPurchaseViewModel Model) {
        this.viewModel = Model;
        // Only bit 1 is added, and executeBindings does not test it, so setting a model queues a
        // rebind that reattaches nothing. Clicks still see the new model because handleClick reads
        // the field.
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void handleClick(int sourceId) {
        PremiumPurchaseViewModel model;
        // Each case checks the model and its action for null and does nothing if either is
        // missing; an unknown id also does nothing. Example: a tap on iconView sends id 1 and
        // invokes onSuccessAction.
        switch(sourceId) {
            case 1:
                model = this.viewModel;
                if (model != null) {
                    Function0<Unit> event = model.onSuccessAction;
                    if (event != null) {
                        event.invoke();
                        break;
                    }
                }
                break;
            case 2:
                model = this.viewModel;
                if (model != null) {
                    Function0<Unit> event = model.onErrorAction;
                    if (event != null) {
                        event.invoke();
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change raised while binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 2 comes only from invalidateAll, so listeners are attached once per full rebind:
        // contentRoot gets id 2 (the error action) and iconView gets id 1 (the success action).
        if ((dirtyFlags & 2L) != 0L) {
            ThrottledClickHelper.setThrottledClickListener(this.contentRoot, this.mCallback2);
            ThrottledClickHelper.setThrottledClickListener(this.iconView, this.mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning rather than or-ing replaces any pending bit 1, which executeBindings does
            // not act on.
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is reported as not handled.
        switch(localFieldId) {
            case 0:
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the viewModel variable id. The cast throws ClassCastException for
        // an object of another type, but null is passed through.
        if (com.tools.transsion.belririo.BR.viewModel == variableId) {
            setViewModel((PremiumPurchaseViewModel) variable);
            return true;
        }
        return false;
    }
}
