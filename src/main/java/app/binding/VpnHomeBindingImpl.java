/*
 * Binds the home screen layout. Static tables map view ids and one included layout to fixed slots
 * in a 90-entry array, and the constructor casts those slots into the parent's typed fields. Two
 * string LiveData values from the view model drive two text views. Bits in mDirtyFlags record what
 * changed: LiveData callbacks and setViewModel set bits, and executeBindings snapshots and clears
 * them, then rewrites only the texts whose masks match. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the nested toolbar binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.tornetra.mediation.ad.TAdNativeView;
import com.tools.transsion.base.view.MarqueeTextView;
import com.tools.transsion.belririo.view.customize.ConnectVpnView;
import com.tools.transsion.belririo.view.customize.QuickStartPanelView;
import com.tools.transsion.belririo.view.customize.ShineTextView;
import com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel2;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ad.binding.AdChoicesBaseBinding;
import app.resource.LayoutRes;
import app.resource.ViewIds;
import ui.text.BindingAdapters;
import androidx.viewbinding.ViewBindings;

public final class VpnHomeBindingImpl extends HomeBinding {

    @Nullable

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit flags: 1 means the timer text changed, 2 the nested binding changed, 4 the short timer
     * text changed, 8 the view model was replaced, and 16 a full rebind is needed. The field is
     * read and written under this object's lock.
     */
    public long mDirtyFlags;

    static {
        // The root in slot 0 contains one included layout with the given tag name, and its binding
        // is placed in slot 5, which the constructor passes to the parent as the nested binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(90);
        sIncludes.setIncludes(0, new String[]{"native_home_bottom_fallback"}, new int[]{5}, new int[]{LayoutRes.native_home_bottom_fallback});
        // Each id found in the layout lands in the listed slot. Slots 0, 1, 2 and 5 are not in
        // this table: 0 is the root and 5 is the include above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.top_area, 3);
        sViewsWithIds.put(ViewIds.add_time_view, 4);
        sViewsWithIds.put(ViewIds.guideline_bottom, 6);
        sViewsWithIds.put(ViewIds.iv_premium_bg, 7);
        sViewsWithIds.put(ViewIds.rl_title_bar, 8);
        sViewsWithIds.put(ViewIds.sp_start, 9);
        sViewsWithIds.put(ViewIds.iv_show_drawer, 10);
        sViewsWithIds.put(ViewIds.v_home_setting_red_dot, 11);
        sViewsWithIds.put(ViewIds.tv_logo, 12);
        sViewsWithIds.put(ViewIds.iv_servers, 13);
        sViewsWithIds.put(ViewIds.sp_1, 14);
        sViewsWithIds.put(ViewIds.iv_premium, 15);
        sViewsWithIds.put(ViewIds.sp_end, 16);
        sViewsWithIds.put(ViewIds.tv_tips, 17);
        sViewsWithIds.put(ViewIds.lottie_time_str_background, 18);
        sViewsWithIds.put(ViewIds.cl_popup_ad_view, 19);
        sViewsWithIds.put(ViewIds.iv_popup_ad_gift, 20);
        sViewsWithIds.put(ViewIds.tv_popup_ad_desc, 21);
        sViewsWithIds.put(ViewIds.tv_time_add_value_str, 22);
        sViewsWithIds.put(ViewIds.tv_remaining_time, 23);
        sViewsWithIds.put(ViewIds.substract, 24);
        sViewsWithIds.put(ViewIds.substract_arc, 25);
        sViewsWithIds.put(ViewIds.tv_connect_timeout_tips, 26);
        sViewsWithIds.put(ViewIds.vpn_view, 27);
        sViewsWithIds.put(ViewIds.server_down, 28);
        sViewsWithIds.put(ViewIds.download_ic, 29);
        sViewsWithIds.put(ViewIds.download_text, 30);
        sViewsWithIds.put(ViewIds.download_speed_text, 31);
        sViewsWithIds.put(ViewIds.meas_d_text, 32);
        sViewsWithIds.put(ViewIds.v_tag1, 33);
        sViewsWithIds.put(ViewIds.server_up, 34);
        sViewsWithIds.put(ViewIds.upload_ic, 35);
        sViewsWithIds.put(ViewIds.upload_text, 36);
        sViewsWithIds.put(ViewIds.upload_speed_text, 37);
        sViewsWithIds.put(ViewIds.meas_text, 38);
        sViewsWithIds.put(ViewIds.servers_card, 39);
        sViewsWithIds.put(ViewIds.server_image, 40);
        sViewsWithIds.put(ViewIds.auto_select_txt_container, 41);
        sViewsWithIds.put(ViewIds.server_name_tv, 42);
        sViewsWithIds.put(ViewIds.smart_connect_fastest_server, 43);
        sViewsWithIds.put(ViewIds.server_ip, 44);
        sViewsWithIds.put(ViewIds.server_ping_tv, 45);
        sViewsWithIds.put(ViewIds.iv_ping, 46);
        sViewsWithIds.put(ViewIds.go_to_server_list, 47);
        sViewsWithIds.put(ViewIds.server_down_lite, 48);
        sViewsWithIds.put(ViewIds.download_ic_lite, 49);
        sViewsWithIds.put(ViewIds.download_speed_text_lite, 50);
        sViewsWithIds.put(ViewIds.meas_d_text_lite, 51);
        sViewsWithIds.put(ViewIds.server_upload_lite, 52);
        sViewsWithIds.put(ViewIds.upload_ic_lite, 53);
        sViewsWithIds.put(ViewIds.upload_speed_text_lite, 54);
        sViewsWithIds.put(ViewIds.meas_u_text_lite, 55);
        sViewsWithIds.put(ViewIds.word_map, 56);
        sViewsWithIds.put(ViewIds.guideline2, 57);
        sViewsWithIds.put(ViewIds.quick_start_panel, 58);
        sViewsWithIds.put(ViewIds.native_layout, 59);
        sViewsWithIds.put(ViewIds.iv_sign_event, 60);
        sViewsWithIds.put(ViewIds.cl_pay_retain, 61);
        sViewsWithIds.put(ViewIds.tv_pay_retain_title, 62);
        sViewsWithIds.put(ViewIds.tv_pay_retain_second_title, 63);
        sViewsWithIds.put(ViewIds.btn_action, 64);
        sViewsWithIds.put(ViewIds.tv_status, 65);
        sViewsWithIds.put(ViewIds.iv_pay_retain_close, 66);
        sViewsWithIds.put(ViewIds.cl_premium_one_day_left_notice, 67);
        sViewsWithIds.put(ViewIds.tv_premium_one_day_left_notice_title, 68);
        sViewsWithIds.put(ViewIds.tv_premium_one_day_left_notice_second_title, 69);
        sViewsWithIds.put(ViewIds.btn_premium_one_day_left_notice_action, 70);
        sViewsWithIds.put(ViewIds.tv_go, 71);
        sViewsWithIds.put(ViewIds.iv_premium_one_day_left_notice_close, 72);
        sViewsWithIds.put(ViewIds.cl_connect_timeout_notice, 73);
        sViewsWithIds.put(ViewIds.iv_caution, 74);
        sViewsWithIds.put(ViewIds.tv_connect_timeout_notice_title, 75);
        sViewsWithIds.put(ViewIds.tv_connect_timeout_notice_second_title, 76);
        sViewsWithIds.put(ViewIds.btn_connect_timeout_notice_action, 77);
        sViewsWithIds.put(ViewIds.tv_switch, 78);
        sViewsWithIds.put(ViewIds.iv_connect_timeout_notice_close, 79);
        sViewsWithIds.put(ViewIds.cl_vpn_loading_view, 80);
        sViewsWithIds.put(ViewIds.tv_connecting_tips, 81);
        sViewsWithIds.put(ViewIds.iv_black_hole, 82);
        sViewsWithIds.put(ViewIds.lottie_connecting, 83);
        sViewsWithIds.put(ViewIds.iv_connecting_progress, 84);
        sViewsWithIds.put(ViewIds.pb_connecting_progress, 85);
        sViewsWithIds.put(ViewIds.iv_disconnect, 86);
        sViewsWithIds.put(ViewIds.not_miss_sale_gift, 87);
        sViewsWithIds.put(ViewIds.not_miss_sale_gift_price_tv, 88);
        sViewsWithIds.put(ViewIds.not_miss_sale_gift_countdown_tv, 89);
    }

    public VpnHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Walks the inflated view tree once and fills the 90 slots from the include and id tables.
        // Slots whose view is not found stay null.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 90, sIncludes, sViewsWithIds));
    }

    private VpnHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 hold plain views of included layouts, and each is wrapped in its own
        // binding only when present, so an absent view gives a null binding. Every other argument
        // is a direct cast of its slot.
        super(bindingComponent, root, bindings[4] != null ? ProcessingItemBinding.bind((View) bindings[4]) : null, (ConstraintLayout) bindings[73], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[67], (TextView) bindings[31], (TextView) bindings[50], (AdChoicesBaseBinding) bindings[5], (ImageView) bindings[47], (ImageView) bindings[79], (ImageView) bindings[46], (ImageView) bindings[15], (ImageView) bindings[7], (ImageView) bindings[72], (ImageView) bindings[13], (ImageView) bindings[10], (RelativeLayout) bindings[60], (LottieAnimationView) bindings[18], (TextView) bindings[32], (TextView) bindings[51], (TextView) bindings[38], (TextView) bindings[55], (TAdNativeView) bindings[59], (ConstraintLayout) bindings[87], (TextView) bindings[89], (TextView) bindings[88], (ProgressBar) bindings[85], (QuickStartPanelView) bindings[58], (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[48], (CircleImageView) bindings[40], (TextView) bindings[44], (TextView) bindings[42], (TextView) bindings[45], (ConstraintLayout) bindings[34], (ConstraintLayout) bindings[52], (ConstraintLayout) bindings[39], (MarqueeTextView) bindings[43], (Space) bindings[14], bindings[3] != null ? bindActionDialog((View) bindings[3]) : null, (TextView) bindings[26], (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[21], (TextView) bindings[68], (TextView) bindings[23], (TextView) bindings[22], (ShineTextView) bindings[1], (TextView) bindings[37], (TextView) bindings[54], (View) bindings[11], (View) bindings[33], (ConnectVpnView) bindings[27]);
        // Every bit stays set while the rest of setup runs. invalidateAll at the end narrows it to
        // the full-rebind bit 16.
        this.mDirtyFlags = -1;
        // Links the nested binding to this one only when it exists, so that its rebind requests go
        // through this binding.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // As with the root tag just above, the tags on the two text views written by
        // executeBindings are cleared once mapping is done.
        this.tvFooterThree.setTag(null);
        this.shineText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Binds the included action dialog layout; fails when one of its required child views is missing
    private static ActionDialogBinding bindActionDialog(View rootView) {
        // Checks the four required children in order and updates id before each lookup, so on
        // failure id names the first one missing. For example, if the close and action views exist
        // but tv_desc does not, the exception reports tv_desc and tv_title is never searched.
        int id = ViewIds.iv_close;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivClose != null) {
            id = ViewIds.tv_action;
            TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAction != null) {
                id = ViewIds.tv_desc;
                TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvDesc != null) {
                    id = ViewIds.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // Casts the included root to ConstraintLayout, which throws
                        // ClassCastException if the include uses another root type.
                        return new ActionDialogBinding((ConstraintLayout) rootView, ivClose, tvAction, tvDesc, tvTitle);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setViewModel(@Nullable PremiumViewModel2 viewModel) {
        // Stores the model before raising bit 8, which lies in both masks 25 and 28, so the next
        // pass re-reads both LiveData values from the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        // Only schedules a rebind; the text views change when executeBindings runs.
        super.requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A change that arrives during this
            // pass then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PremiumViewModel2 viewModel = this.mViewModel;
        String shortTimerText = null;
        String timerText = null;
        // 29 is 1+4+8+16, every bit that can affect a text. Bit 2 is in no mask, so a nested
        // binding change does no work here beyond the toolbar call at the end.
        if ((dirtyFlags & 29) != 0) {
            androidx.lifecycle.LiveData<String> timerTextLiveData = null;
            // Mask 25 (bits 1, 8 and 16) covers the timer text. Registering under local field id 0
            // makes later value changes arrive through onFieldChange with id 0. Registering null
            // when there is no model drops any earlier observer.
            if ((dirtyFlags & 25) != 0) {
                if (viewModel != null) {
                    timerTextLiveData = viewModel.getTimerText();
                }
                updateLiveDataRegistration(0, timerTextLiveData);
                if (timerTextLiveData != null) {
                    timerText = timerTextLiveData.getValue();
                }
            }
            // Mask 28 covers bits 4, 8 and 16. After only a short-timer change the flags are 4, so
            // 4 & 25 is 0 and the timer block is skipped, while 4 & 28 is 4 and this block runs.
            if ((dirtyFlags & 28) != 0) {
                androidx.lifecycle.LiveData<String> shortTimerTextLiveData = null;
                if (viewModel != null) {
                    shortTimerTextLiveData = viewModel.getShortTimerText();
                }
                updateLiveDataRegistration(2, shortTimerTextLiveData);
                if (shortTimerTextLiveData != null) {
                    shortTimerText = shortTimerTextLiveData.getValue();
                }
            }
        }
        // Uses the same masks as the reads, so a text view is written only when its value was
        // recomputed. With no model, it is written with null.
        if ((28 & dirtyFlags) != 0) {
            BindingAdapters.setText(this.tvFooterThree, shortTimerText);
        }
        if ((dirtyFlags & 25) != 0) {
            BindingAdapters.setText(this.shineText, timerText);
        }
        // Runs on every pass, so the nested binding is processed after this binding's texts.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the nested binding has any, even with all of this
        // binding's flags clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone lies inside masks 25 and 28, so the next pass recomputes both texts.
            // The nested binding is invalidated as well.
            this.mDirtyFlags = 16;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registrations in executeBindings: 0 is the timer text, 2 the
        // short timer text, and 1 the nested binding.
        switch (localFieldId) {
            case 0:
                return onChangeTimerText((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeNestedBinding((AdChoicesBaseBinding) object, fieldId);
            case 2:
                return onChangeShortTimerText((androidx.lifecycle.LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTimerText(androidx.lifecycle.LiveData<String> object, int fieldId) {
        // Only fieldId 0 marks bit 1 and reports a change; any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeNestedBinding(AdChoicesBaseBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 only keeps hasPendingBindings true, because executeBindings reads no value for
            // it.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeShortTimerText(androidx.lifecycle.LiveData<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 alone makes the next pass refresh only the short timer text.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so its LiveData observations follow the same
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only the viewModel variable id, and any other id returns false. A value of
        // another type fails the cast.
        if (com.tools.transsion.belririo.BR.viewModel == variableId) {
            setViewModel((PremiumViewModel2) variable);
            return true;
        }
        return false;
    }
}
