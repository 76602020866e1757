package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Takes views its caller has already resolved and passes them straight to the base class.
 */
public final class ConnectStatusBinding extends ConnectStatusBaseBinding {
    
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
     * Has no initializer, so it starts at 0. The constructor does not call i(), so h() returns
     * false until i() runs.
     */
    public long dirtyFlags;

    public ConnectStatusBinding(Object bindingComponent, View root, ConstraintLayout contentLayout,
            LottieAnimationView primaryAnimation, ImageView iconImage, TextView titleText, ImageView arrowIcon,
            LottieAnimationView secondaryAnimation) {
        super(bindingComponent, root, contentLayout, primaryAnimation, iconImage, titleText, arrowIcon,
                secondaryAnimation);
    }

    /**
     * Clears the flags without binding anything, since no variable is bound here.
     */
    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Sets bit 2 only. c() clears it without touching any view.
            this.dirtyFlags = 2L;
        }
        q();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
