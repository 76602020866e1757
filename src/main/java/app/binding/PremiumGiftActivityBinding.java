/*
 * Concrete binding for the premium gift screen that turns clicks on five views into calls on the
 * view model's callbacks. The constructor maps the layout into a 26-slot array, hands sixteen
 * slots to the base class, creates five ClickListener objects tagged 1 to 5, and invalidates. The
 * next executeBindings sees bit 0x2 and attaches the listeners through ThrottledClickHelper. At
 * click time, handleCallback switches on the tag, reads the current viewModel and invokes the
 * matching Function0 when both are non-null; mDirtyFlags, guarded by synchronized(this), records
 * what still needs binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tools.transsion.belririo.viewmodel.activity.PremiumNewUserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PremiumGiftActivityBinding extends PremiumActivityBinding implements ClickListener.ClickHandler {
    
    /**
     * Slots 6 to 25 come from view ids. Slots 1 to 5 are not listed here, so mapBindings fills
     * them from the binding tags on the views, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(ViewIds.guideline_bottom, 6);
        viewIndexMap.put(ViewIds.title, 7);
        viewIndexMap.put(ViewIds.countdown_layout, 8);
        viewIndexMap.put(ViewIds.expries, 9);
        viewIndexMap.put(ViewIds.count_down, 10);
        viewIndexMap.put(ViewIds.gift, 11);
        viewIndexMap.put(ViewIds.gift_discount_bg, 12);
        viewIndexMap.put(ViewIds.gift_discount_tv, 13);
        viewIndexMap.put(ViewIds.discount_price, 14);
        viewIndexMap.put(ViewIds.old_price, 15);
        viewIndexMap.put(ViewIds.premium_old_price_loading, 16);
        viewIndexMap.put(ViewIds.desc_layout, 17);
        viewIndexMap.put(ViewIds.desc_line1_layout, 18);
        viewIndexMap.put(ViewIds.desc_line2_layout, 19);
        viewIndexMap.put(ViewIds.v_ripple, 20);
        viewIndexMap.put(ViewIds.premium_action_textview, 21);
        viewIndexMap.put(ViewIds.premium_action_loading, 22);
        viewIndexMap.put(ViewIds.cl_flash, 23);
        viewIndexMap.put(ViewIds.iv_flash, 24);
        viewIndexMap.put(ViewIds.terms_conditions_layout, 25);
    }

    /**
     * setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. Starting at -1 keeps
     * hasPendingBindings true from construction until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    // Click listener callbacks
    @Nullable
    public final ClickListener secondaryAction;
    @Nullable
    public final ClickListener primaryAction;
    @Nullable
    public final ClickListener tertiaryAction;
    @Nullable
    public final ClickListener upgradeAction;
    @Nullable
    public final ClickListener retryAction;

    /**
     * The views must be mapped before the superclass constructor can take them, and that call has
     * to come first. So the static bindViews runs inside the this(...) arguments and passes the
     * array to a private constructor.
     */
    public PremiumGiftActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    // Views are mapped once and handed to the superclass constructor
    private PremiumGiftActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] views) {

        // Argument order must match the PremiumActivityBinding constructor; for example, views[23]
        // (cl_flash) becomes flashLayout and views[10] (count_down) becomes countDownText.
        super(
                bindingComponent,
                root,
                 (LinearLayout) views[23],
                 (TextView) views[10],
                 (TextView) views[14],
                 (TextView) views[13],
                 (ImageView) views[24],
                 (TextView) views[15],
                 (RelativeLayout) views[3],
                 (ProgressBar) views[22],
                 (TextView) views[21],
                 (ImageView) views[2],
                 (ProgressBar) views[16],
                 (TextView) views[5],
                 (LinearLayout) views[1],
                 (TextView) views[4],
                 (TextView) views[7],
                 (View) views[20]);
        // Clears the layout tag on the root and then on the five click target views, slots 1 to 5,
        // now that mapping has read them.
        ConstraintLayout rootView = (ConstraintLayout) views[0];
        rootView.setTag(null);
        this.premiumActionLayout.setTag(null);
        this.secondaryIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.contentLayout.setTag(null);
        this.actionText.setTag(null);

        // Associates the root view with this binding so it can be found again from the view.
        setRootTag(root);

        // Initialize click listeners
        this.secondaryAction = new ClickListener(this, 4);
        // Each id matches one case of handleCallback: 1 primaryAction, 2 retryAction, 3
        // upgradeAction, 4 secondaryAction, 5 tertiaryAction.
        this.primaryAction = new ClickListener(this, 1);
        this.tertiaryAction = new ClickListener(this, 5);
        this.upgradeAction = new ClickListener(this, 3);
        this.retryAction = new ClickListener(this, 2);


        // Mark dirty to initialize
        this.invalidateAll();
    }

    @NonNull
    private static Object[] bindViews(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // The 26 slots cover indices 0 to 25; 25 is the largest index in viewIndexMap.
        return ViewDataBinding.mapBindings(bindingComponent, root, 26, null, viewIndexMap);
    }

    @Override
    public final void setViewModel(@Nullable PremiumNewUserViewModel viewModel) {
        // handleCallback reads this field when a click arrives, so a new model takes effect on the
        // next click even though setting it adds only bit 0x1, which executeBindings does not act
        // on.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Property id 1 tells listeners observing this binding that the model changed.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void handleCallback(int i) {
        // Traced from executeBindings: actionText (id 4) calls getOnSuccess, contentLayout (1)
        // calls getOnRetry, subtitleText (5) calls getOnError, premiumActionLayout (3) calls
        // getOnConfirm and secondaryIcon (2) calls getOnCancel. An unmatched id, a null model or a
        // null callback does nothing.
        switch(i) {
            case 4: {
                // localize variables for thread safety
                PremiumNewUserViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {
                    // viewModel.secondaryAction
                    Function0<Unit> secondaryAction = viewModel.getOnSuccess();
                    // secondaryAction != null
                    if (secondaryAction != null) {
                        secondaryAction.invoke();
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                PremiumNewUserViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {
                    // viewModel.upgradeAction
                    Function0<Unit> upgradeAction = viewModel.getOnRetry();
                    // upgradeAction != null
                    if (upgradeAction != null) {
                        upgradeAction.invoke();
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                PremiumNewUserViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {
                    // viewModel.infoAction
                    Function0<Unit> infoAction = viewModel.getOnError();
                    // infoAction != null
                    if (infoAction != null) {
                        infoAction.invoke();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                PremiumNewUserViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {
                    // viewModel.primaryAction
                    Function0<Unit> primaryAction = viewModel.getOnConfirm();
                    // primaryAction != null
                    if (primaryAction != null) {
                        primaryAction.invoke();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PremiumNewUserViewModel viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {
                    // viewModel.retryAction
                    Function0<Unit> retryAction = viewModel.getOnCancel();
                    // retryAction != null
                    if (retryAction != null) {
                        retryAction.invoke();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change made during this pass sets
            // fresh bits and schedules another pass.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 0x2 from invalidateAll attaches listeners; a value of 0x1 alone, from
        // setViewModel, skips this block.
        if ((flags & 0x2L) != 0L) {
            // Bind click listeners using ThrottledClickHelper
            ThrottledClickHelper.setThrottledClickListener(this.premiumActionLayout, this.upgradeAction);
            // Each view gets the listener whose id leads to its callback; for example,
            // secondaryIcon gets retryAction, id 2, which ends in getOnCancel.
            ThrottledClickHelper.setThrottledClickListener(this.secondaryIcon, this.retryAction);
            ThrottledClickHelper.setThrottledClickListener(this.subtitleText, this.tertiaryAction);
            ThrottledClickHelper.setThrottledClickListener(this.contentLayout, this.primaryAction);
            ThrottledClickHelper.setThrottledClickListener(this.actionText, this.secondaryAction);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, because the field starts at -1
            // and invalidateAll sets 0x2.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending 0x1 is dropped; this loses nothing because
            // executeBindings reads no bit but 0x2.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered here, so there is no change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only the viewModel variable id; the cast throws ClassCastException for a
        // non-null object of another type. Any other id returns false so the caller knows it was
        // not handled.
        if (com.tools.transsion.belririo.BR.viewModel == variableId) {
            setViewModel((PremiumNewUserViewModel) variable);
            return true;
        }
        return false;
    }
}
