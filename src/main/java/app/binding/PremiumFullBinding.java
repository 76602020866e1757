/*
 * Binds a premium product list layout to a PremiumProductViewModel: it shows or hides rootLayout
 * from the model's loading LiveData and routes taps on four views to four model callbacks.
 * Construction maps 19 view slots, passes seven to PremiumListBinding, clears tags, creates
 * listeners and calls invalidateAll. The bits of mDirtyFlags drive executeBindings: 1 means the
 * loading LiveData changed (set through onFieldChange), 2 means a new view model and 4 means a
 * full rebind. Any of the three re-reads loading and re-registers the LiveData at local field 0,
 * while only bit 4 reattaches the listeners; handleClick resolves the model at tap time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.flow.StateViewModel;
import app.resource.ViewIds;
import app.callback.ClickListener;
import com.tools.transsion.base.util.ThrottledClickHelper;
import com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PremiumFullBinding extends PremiumListBinding implements ClickListener.ClickHandler {

    /**
     * Maps ids to array slots 6 to 18 for views found by id. Slots 0 to 5 come from binding tags,
     * making 19 slots in all, the count passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.guideline_bottom, 6);
        sViewsWithIds.put(ViewIds.premium_title, 7);
        sViewsWithIds.put(ViewIds.no_ad_layout, 8);
        sViewsWithIds.put(ViewIds.faster_speed_layout, 9);
        sViewsWithIds.put(ViewIds.location_layout, 10);
        sViewsWithIds.put(ViewIds.streaming_game_layout, 11);
        sViewsWithIds.put(ViewIds.iv_cover, 12);
        sViewsWithIds.put(ViewIds.ll_desc, 13);
        sViewsWithIds.put(ViewIds.tv_desc, 14);
        sViewsWithIds.put(ViewIds.premium_product_list, 15);
        sViewsWithIds.put(ViewIds.terms_conditions_layout, 16);
        sViewsWithIds.put(ViewIds.iv_loading, 17);
        sViewsWithIds.put(ViewIds.tv_loading, 18);
    }
    /**
     * Bits: 1 loading changed, 2 view model set, 4 invalidateAll; guarded by this object's lock.
     */
    public long mDirtyFlags;
    /**
     * Listener ids do not follow field order: mCallback1 is 2, mCallback2 is 4, mCallback3 is 3
     * and mCallback4 is 1. handleClick switches on these ids.
     */
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback2;
    @Nullable
    public final ClickListener mCallback3;
    @Nullable
    public final ClickListener mCallback4;

    public PremiumFullBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    // The layout's views are mapped once and shared by the super call and the tag resets.
    private PremiumFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // recyclerView and priceView come from the id-mapped slots 15 and 14, so unlike the other
        // views their tags are not reset below.
        super(bindingComponent, root, (ConstraintLayout) bindings[5], (ImageView) bindings[2], (TextView) bindings[4], (RecyclerView) bindings[15], (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[14]);
        // All bits are set until invalidateAll replaces the value with 4.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.container.setTag((Object) null);
        this.descView.setTag((Object) null);
        setRootTag(root);
        this.mCallback1 = new ClickListener(this, 2);
        this.mCallback2 = new ClickListener(this, 4);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback4 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable PremiumProductViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // Bit 2 falls inside the mask of 7, so the next executeBindings re-reads the new
            // model's loading LiveData and moves the registration to it; the listeners are not
            // reattached.
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void handleClick(int sourceId) {
        PremiumProductViewModel model;
        Function0<Unit> event;
        switch(sourceId) {
            // Listener to view to callback: id 1 is container and onRefresh, 2 is imageView and
            // onProductsLoaded, 3 is descView and onOrderCreated, 4 is titleView and onUserLoaded.
            // A null model or null callback makes the tap do nothing.
            case 1:
                model = this.viewModel;
                if (model != null) {
                    event = model.onRefresh;
                    if (event != null) {
                        event.invoke();
                        break;
                    }
                }
                break;
            case 2:
                model = this.viewModel;
                if (model != null) {
                    event = model.onProductsLoaded;
                    if (event != null) {
                        event.invoke();
                        break;
                    }
                }
                break;
            case 3:
                model = this.viewModel;
                if (model != null) {
                    event = model.onOrderCreated;
                    if (event != null) {
                        event.invoke();
                        break;
                    }
                }
                break;
            case 4:
                model = this.viewModel;
                if (model != null) {
                    event = model.onUserLoaded;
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once, outside the lock. PremiumProductViewModel is used through its StateViewModel
        // type to reach getLoading.
        StateViewModel vm = this.viewModel;
        long vmGetLoadingAndDirtyFlags = dirtyFlags & 7L;
        int vmGetLoadingViewVISIBILITYViewGONE = 0;
        if (vmGetLoadingAndDirtyFlags != 0L) {
            LiveData<Boolean> vmGetLoading = null;
            if (vm != null) {
                vmGetLoading = vm.getLoading();
            }

            // Registering null when there is no model removes any observer left on a previous
            // model's LiveData, so that model's loading changes stop marking this binding dirty.
            this.updateLiveDataRegistration(0, vmGetLoading);
            // safeUnbox turns a null model, a null LiveData or a null value into false, so the
            // view stays hidden until loading is true.
            boolean vmGetLoadingViewVISIBILITY = ViewDataBinding.safeUnbox(vmGetLoading != null ? vmGetLoading.getValue() : null);
            if (vmGetLoadingAndDirtyFlags != 0L) {
                if (vmGetLoadingViewVISIBILITY) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // View.VISIBLE is 0 and View.GONE is 8: loading true shows rootLayout, and false
            // removes it from the layout.
            vmGetLoadingViewVISIBILITYViewGONE = vmGetLoadingViewVISIBILITY ? 0 : 8;
        }

        if ((dirtyFlags & 7L) != 0L) {
            // Uses the same mask as above, so visibility is written whenever it was recomputed.
            // Example: flags of 2 after setViewModel give 2 & 7 = 2, which is non-zero, so
            // visibility updates.
            this.rootLayout.setVisibility(vmGetLoadingViewVISIBILITYViewGONE);
        }

        // Only a full rebind (bit 4) attaches the throttled listeners; a loading change alone (bit
        // 1) leaves them as they are.
        if ((dirtyFlags & 4L) != 0L) {
            ThrottledClickHelper.setThrottledClickListener(this.imageView, this.mCallback1);
            ThrottledClickHelper.setThrottledClickListener(this.titleView, this.mCallback2);
            ThrottledClickHelper.setThrottledClickListener(this.container, this.mCallback4);
            ThrottledClickHelper.setThrottledClickListener(this.descView, this.mCallback3);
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
            // Assigns 4, discarding pending bits 1 and 2; bit 4 also passes the mask of 7 in
            // executeBindings, so loading is still re-read.
            this.mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            // Local field 0 is the loading LiveData registered in executeBindings.
            case 0:
                return onChangeVmGetLoading((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmGetLoading(LiveData b, int fieldId) {
        // Field id 0 is the whole-value change that a LiveData observer reports. Returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only the viewModel variable id; an object that is not a PremiumProductViewModel
        // fails the cast.
        if (com.tools.transsion.belririo.BR.viewModel == variableId) {
            setViewModel((PremiumProductViewModel) variable);
            return true;
        }
        return false;
    }
}
