/*
 * Binds the premium checkout comparison layout to a PremiumCheckoutViewModel and routes clicks on
 * five views to the model's callbacks. Construction maps 22 slots, hands the typed views to
 * CompareBinding, clears the binding tags, creates five ClickListener objects with ids 1 to 5 and
 * calls invalidateAll. mDirtyFlags uses bit 1 for a new view model and bit 2 for a full
 * invalidate, and executeBindings attaches listeners only when bit 2 is set. onClick reads
 * viewModel when the click happens, so replacing the model needs no listener rebinding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ViewIds;
import app.callback.ClickListener;
import com.tools.transsion.base.util.ThrottledClickHelper;
import com.tools.transsion.belririo.viewmodel.activity.PremiumCheckoutViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompareBindingImpl extends CompareBinding implements ClickListener.ClickHandler {

    /**
     * Slots 6 to 21 come from view ids. Slots 1 to 5 are not listed here; mapBindings fills them
     * from the layout's binding tags, which is why those views get their tags cleared in the
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.guideline_bottom, 6);
        sViewsWithIds.put(ViewIds.cl_compare_header, 7);
        sViewsWithIds.put(ViewIds.iv_header, 8);
        sViewsWithIds.put(ViewIds.tv_tips_1, 9);
        sViewsWithIds.put(ViewIds.tv_tips_2, 10);
        sViewsWithIds.put(ViewIds.tv_tips_3, 11);
        sViewsWithIds.put(ViewIds.tv_tips_4, 12);
        sViewsWithIds.put(ViewIds.tv_tips_5, 13);
        sViewsWithIds.put(ViewIds.tv_tips_6, 14);
        sViewsWithIds.put(ViewIds.premium_product_list, 15);
        sViewsWithIds.put(ViewIds.v_ripple, 16);
        sViewsWithIds.put(ViewIds.premium_action_textview, 17);
        sViewsWithIds.put(ViewIds.premium_action_loading, 18);
        sViewsWithIds.put(ViewIds.cl_flash, 19);
        sViewsWithIds.put(ViewIds.iv_flash, 20);
        sViewsWithIds.put(ViewIds.terms_conditions_layout, 21);
    }

    /**
     * The ids given to the listeners match onClick's branches: 1 close, 2 success, 3 retry, 4
     * failure and 5 cancel callback.
     */
    @Nullable
    public final ClickListener mCallback2;
    @Nullable
    public final ClickListener mCallback5;
    @Nullable
    public final ClickListener mCallback3;
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback4;

    /**
     * Starts at -1, so the binding counts as pending before the constructor's invalidateAll
     * replaces the value with 2.
     */
    public long mDirtyFlags = -1L;

    public CompareBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Views are looked up before the base constructor receives them
        this(component, view, ViewDataBinding.mapBindings(component, view, 22, null, sViewsWithIds));
    }

    private CompareBindingImpl(@Nullable DataBindingComponent component, @NonNull View view, Object[] mapBindings) {
        // Slot 19 becomes rootLayout, 20 headerImage, 3 progressLayout, 18 progressBar, 17
        // titleText, 2 iconImage, 5 tipText, 15 tipList, 1 tipsLayout, 4 tipText2 and 16 divider,
        // following CompareBinding's parameter order.
        super(component, view, (LinearLayout) mapBindings[19], (ImageView) mapBindings[20], (RelativeLayout) mapBindings[3], (ProgressBar) mapBindings[18], (TextView) mapBindings[17],
                (ImageView) mapBindings[2], (TextView) mapBindings[5], (RecyclerView) mapBindings[15], (LinearLayout) mapBindings[1], (TextView) mapBindings[4], (View) mapBindings[16]);
        // Each cast throws ClassCastException if its slot holds a view of another type.
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[7];
        LinearLayout linearLayout2 = (LinearLayout) mapBindings[19];
        Guideline guideline = (Guideline) mapBindings[6];
        ImageView imageView4 = (ImageView) mapBindings[20];
        ImageView imageView3 = (ImageView) mapBindings[8];
        RelativeLayout relativeLayout2 = (RelativeLayout) mapBindings[3];
        ProgressBar progressBar = (ProgressBar) mapBindings[18];
        TextView textView = (TextView) mapBindings[17];
        ImageView imageView2 = (ImageView) mapBindings[2];
        TextView textView2 = (TextView) mapBindings[5];
        RecyclerView recyclerView = (RecyclerView) mapBindings[15];
        LinearLayout linearLayout4 = (LinearLayout) mapBindings[1];
        TextView textView3 = (TextView) mapBindings[4];
        LinearLayout linearLayout5 = (LinearLayout) mapBindings[21];
        TextView textView4 = (TextView) mapBindings[9];
        TextView textView5 = (TextView) mapBindings[10];
        TextView textView6 = (TextView) mapBindings[11];
        TextView textView7 = (TextView) mapBindings[12];
        TextView textView8 = (TextView) mapBindings[13];
        TextView textView9 = (TextView) mapBindings[14];

        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // The five views found through binding tags get those tags cleared, then setRootTag links
        // the root view to this binding.
        progressLayout.setTag(null);
        iconImage.setTag(null);
        tipText.setTag(null);
        tipsLayout.setTag(null);
        tipText2.setTag(null);
        setRootTag(view);
        // The listeners are final and built before invalidateAll, so the first executeBindings
        // finds them non-null.
        mCallback2 = new ClickListener(this, 2);
        mCallback5 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Stores the model, sets dirty bit 1 and asks for a rebind. Bit 1 alone triggers no work in
     * executeBindings, because onClick reads viewModel at click time.
     */
    @Override
    public void setViewModel(@Nullable PremiumCheckoutViewModel premiumCheckoutViewModel) {
        viewModel = premiumCheckoutViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Each id picks one nullable Function0 from the current model, and a null model or null
     * callback makes the click a no-op. For example, id 3 with a model whose onRetryCallback is
     * null does nothing.
     */
    @Override
    public void onClick(int i) {
        PremiumCheckoutViewModel premiumCheckoutViewModel;
        Function0<Unit> function0;
        if (i == 1) {
            premiumCheckoutViewModel = viewModel;
            if (premiumCheckoutViewModel != null) {
                function0 = premiumCheckoutViewModel.onCloseCallback;
                if (function0 != null) {
                    function0.invoke();
                }
            }
        } else if (i == 2) {
            premiumCheckoutViewModel = viewModel;
            if (premiumCheckoutViewModel != null) {
                function0 = premiumCheckoutViewModel.onSuccessCallback;
                if (function0 != null) {
                    function0.invoke();
                }
            }
        } else if (i == 3) {
            premiumCheckoutViewModel = viewModel;
            if (premiumCheckoutViewModel != null) {
                function0 = premiumCheckoutViewModel.onRetryCallback;
                if (function0 != null) {
                    function0.invoke();
                }
            }
        } else if (i == 4) {
            premiumCheckoutViewModel = viewModel;
            if (premiumCheckoutViewModel != null) {
                function0 = premiumCheckoutViewModel.onFailureCallback;
                if (function0 != null) {
                    function0.invoke();
                }
            }
        } else if (i == 5) {
            premiumCheckoutViewModel = viewModel;
            if (premiumCheckoutViewModel != null) {
                function0 = premiumCheckoutViewModel.onCancelCallback;
                if (function0 != null) {
                    function0.invoke();
                }
            }
        }
    }

    /**
     * Reads and clears the flags in one locked step, so a flag set during the pass stays pending
     * for the next one.
     */
    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Click listeners are attached only on a full rebind
        if ((j & 2) != 0) {
            // Mapping: progressLayout gets id 3 (retry), iconImage id 2 (success), tipText id 5
            // (cancel), tipsLayout id 1 (close) and tipText2 id 4 (failure). For example,
            // construction leaves the flags at 2 and a setViewModel call makes them 3; 3 & 2 is 2,
            // so all five are attached. A later setViewModel alone leaves 1, and 1 & 2 is 0.
            ThrottledClickHelper.setThrottledClickListener(progressLayout, mCallback3);
            ThrottledClickHelper.setThrottledClickListener(iconImage, mCallback2);
            ThrottledClickHelper.setThrottledClickListener(tipText, mCallback5);
            ThrottledClickHelper.setThrottledClickListener(tipsLayout, mCallback1);
            ThrottledClickHelper.setThrottledClickListener(tipText2, mCallback4);
        }
    }

    /**
     * True from construction until the first executeBindings, and again after any setViewModel or
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Assigning 2 instead of OR-ing it drops a pending bit 1. executeBindings tests only bit 2 and
     * onClick reads viewModel directly, so the dropped bit changes nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Returns false because no observable fields are registered; CompareBinding passes 0 tracked
     * fields.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id. A value of another type throws
     * ClassCastException at the cast, and null clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.tools.transsion.belririo.BR.viewModel == variableId) {
            setViewModel((PremiumCheckoutViewModel) variable);
            return true;
        }
        return false;
    }
}
