/*
 * Concrete connection status binding. It maps the inflated view tree into an 11-slot array, picks
 * six of those views for the base class fields, and runs an empty binding pass because the layout
 * has no variables. dirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. The public
 * two-argument constructor is the entry point, and the private one does the casting.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ViewIds;

import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class ConnectStatusBinding extends ConnectStatusBaseBinding {
    
    /**
     * Maps layout view ids to slots of the array that mapBindings fills; slot 0 is outside the map
     * and is read back in the private constructor as the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(ViewIds.img_container, 1);
        viewIndexMap.put(ViewIds.vp_img_dark_bg, 2);
        viewIndexMap.put(ViewIds.vp_img_bright_bg, 3);
        viewIndexMap.put(ViewIds.status_img, 4);
        viewIndexMap.put(ViewIds.text_status, 5);
        viewIndexMap.put(ViewIds.hands, 6);
        viewIndexMap.put(ViewIds.cl_connected_content, 7);
        viewIndexMap.put(ViewIds.iv_bg, 8);
        viewIndexMap.put(ViewIds.iv_power_button, 9);
        viewIndexMap.put(ViewIds.tv_power_button, 10);
    }

    /**
     * Nonzero means a rebind is pending; every read and write in this class happens inside
     * synchronized(this).
     */
    public long dirtyFlags;

    public ConnectStatusBinding(Object bindingComponent, View root, ConstraintLayout contentLayout,
            LottieAnimationView primaryAnimation, ImageView iconImage, TextView titleText, ImageView arrowIcon,
            LottieAnimationView secondaryAnimation) {
        super(bindingComponent, root, contentLayout, primaryAnimation, iconImage, titleText, arrowIcon,
                secondaryAnimation);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 2 replaces any earlier value instead of ORing; executeBindings never
            // inspects individual bits, so only zero versus nonzero matters.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    public ConnectStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is one more than the highest slot in viewIndexMap (10), so slots 0 to 10 all
        // fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }

    private ConnectStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow viewIndexMap; for example, slot 7 is cl_connected_content and slot 6
        // is hands. Each cast throws ClassCastException if the layout puts another view type under
        // that id.
        this(bindingComponent, root, (ConstraintLayout) bindings[7], (LottieAnimationView) bindings[6], (ImageView) bindings[4], (TextView) bindings[5], (ImageView) bindings[3], (LottieAnimationView) bindings[2]);
        // Marks everything dirty first; invalidateAll then narrows the value to 2 and requests the
        // first rebind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Associates the root view with this binding so it can be found again from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }
}
