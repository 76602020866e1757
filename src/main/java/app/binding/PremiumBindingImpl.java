/*
 * Binds a premium purchase layout with a banner to a PremiumPurchaseViewModel2 and routes clicks
 * on five views to callbacks on the model. Construction maps 16 slots, hands the typed views to
 * BannerBinding, clears tags, creates five ClickListener objects with ids 1 to 5 and calls
 * invalidateAll. mDirtyFlags uses bit 1 for a new view model and bit 2 for a full invalidate, and
 * executeBindings attaches listeners only when bit 2 is set. onClick looks up the callback on the
 * current viewModel when the click happens.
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
import com.tools.transsion.base.util.Banner;
import com.tools.transsion.base.util.ThrottledClickHelper;
import com.tools.transsion.belririo.viewmodel.activity.PremiumPurchaseViewModel2;
import com.youth.banner.indicator.RectangleIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PremiumBindingImpl extends BannerBinding implements ClickListener.ClickHandler {

    /**
     * Slots 6 to 15 come from view ids and slot 0 is the root. Slots 1 to 5 are not listed, so
     * mapBindings fills them from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(ViewIds.guideline_bottom, 6);
        sViewsWithIds.put(ViewIds.banner, 7);
        sViewsWithIds.put(ViewIds.indicator, 8);
        sViewsWithIds.put(ViewIds.premium_product_list, 9);
        sViewsWithIds.put(ViewIds.v_ripple, 10);
        sViewsWithIds.put(ViewIds.premium_action_textview, 11);
        sViewsWithIds.put(ViewIds.premium_action_loading, 12);
        sViewsWithIds.put(ViewIds.cl_flash, 13);
        sViewsWithIds.put(ViewIds.iv_flash, 14);
        sViewsWithIds.put(ViewIds.terms_conditions_layout, 15);
    }

    /**
     * The ids given to the listeners select onClick's branches: 1 onPurchaseDone, 2
     * onProductsLoaded, 3 onRefresh, 4 onOrderCreated and 5 onUserLoaded.
     */
    @Nullable
    public final ClickListener mCallback4;
    @Nullable
    public final ClickListener mCallback5;
    @Nullable
    public final ClickListener mCallback2;
    @Nullable
    public final ClickListener mCallback3;
    @Nullable
    public final ClickListener mCallback1;
    /**
     * Starts at -1, so the binding counts as pending until the constructor's invalidateAll sets it
     * to 2.
     */
    public long mDirtyFlags = -1L;

    public PremiumBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Views are looked up before the base constructor receives them
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, sViewsWithIds));
    }

    private PremiumBindingImpl(@Nullable DataBindingComponent component, @NonNull View view, Object[] mapBindings) {
        // Arguments follow BannerBinding's parameter order: slot 7 banner, 13 cl_flash, 8
        // indicator, 14 iv_flash, then slots 3, 12, 11, 2, 5, 9, 1, 4 and 10.
        super(component, view, (Banner) mapBindings[7], (LinearLayout) mapBindings[13], (RectangleIndicator) mapBindings[8], (ImageView) mapBindings[14], (RelativeLayout) mapBindings[3], (ProgressBar) mapBindings[12], (TextView) mapBindings[11],
                (ImageView) mapBindings[2], (TextView) mapBindings[5], (RecyclerView) mapBindings[9], (LinearLayout) mapBindings[1], (TextView) mapBindings[4], (View) mapBindings[10]);
        Banner banner = (Banner) mapBindings[7];
        LinearLayout linearLayout = (LinearLayout) mapBindings[13];
        Guideline guideline = (Guideline) mapBindings[6];
        RectangleIndicator rectangleIndicator = (RectangleIndicator) mapBindings[8];
        ImageView imageView3 = (ImageView) mapBindings[14];
        RelativeLayout relativeLayout1 = (RelativeLayout) mapBindings[3];
        ProgressBar progressBar = (ProgressBar) mapBindings[12];
        TextView textView = (TextView) mapBindings[11];
        ImageView imageView2 = (ImageView) mapBindings[2];
        TextView textView2 = (TextView) mapBindings[5];
        RecyclerView recyclerView = (RecyclerView) mapBindings[9];
        LinearLayout linearLayout3 = (LinearLayout) mapBindings[1];
        TextView textView3 = (TextView) mapBindings[4];
        LinearLayout linearLayout4 = (LinearLayout) mapBindings[15];


        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // Clears the tags of the five inherited views that later receive click listeners, then
        // setRootTag links the root view to this binding.
        relativeLayout.setTag(null);
        imageView1.setTag(null);
        textView1.setTag(null);
        layout1.setTag(null);
        // this. is needed because the local textView2 (slot 5) shadows the inherited field here.
        // executeBindings has no such local and uses the field directly.
        this.textView2.setTag(null);
        setRootTag(view);
        // The listeners are final and built before invalidateAll, so the first executeBindings
        // finds them set.
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Stores the model and sets dirty bit 1. executeBindings does nothing for bit 1 alone, since
     * onClick reads viewModel at click time.
     */
    @Override
    public void setViewModel(@Nullable PremiumPurchaseViewModel2 premiumPurchaseViewModel) {
        viewModel = premiumPurchaseViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * A null model or a null callback makes the click a no-op; for example, id 4 with
     * onOrderCreated null does nothing.
     */
    @Override
    public void onClick(int i) {
        PremiumPurchaseViewModel2 premiumPurchaseViewModel2;
        Function0<Unit> function0;
        if (i == 1) {
            premiumPurchaseViewModel2 = viewModel;
            if (premiumPurchaseViewModel2 != null) {
                function0 = premiumPurchaseViewModel2.onPurchaseDone;
                if (function0 != null) {
                    function0.invoke();
                }
            }
        } else if (i == 2) {
            premiumPurchaseViewModel2 = viewModel;
            if (premiumPurchaseViewModel2 != null) {
                function0 = premiumPurchaseViewModel2.onProductsLoaded;
                if (function0 != null) {
                    function0.invoke();
                }
            }
        } else if (i == 3) {
            premiumPurchaseViewModel2 = viewModel;
            if (premiumPurchaseViewModel2 != null) {
                function0 = premiumPurchaseViewModel2.onRefresh;
                if (function0 != null) {
                    function0.invoke();
                }
            }
        } else if (i == 4) {
            premiumPurchaseViewModel2 = viewModel;
            if (premiumPurchaseViewModel2 != null) {
                function0 = premiumPurchaseViewModel2.onOrderCreated;
                if (function0 != null) {
                    function0.invoke();
                }
            }
        } else if (i == 5) {
            premiumPurchaseViewModel2 = viewModel;
            if (premiumPurchaseViewModel2 != null) {
                function0 = premiumPurchaseViewModel2.onUserLoaded;
                if (function0 != null) {
                    function0.invoke();
                }
            }
        }
    }

    /**
     * Flags are read and cleared together under the lock, so a change made during the pass stays
     * pending.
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
            // relativeLayout gets id 3 (onRefresh), imageView1 id 2 (onProductsLoaded), textView1
            // id 5 (onUserLoaded), layout1 id 1 (onPurchaseDone) and textView2 id 4
            // (onOrderCreated). For example, flags of 2 after construction plus a setViewModel
            // give 3, and 3 & 2 is 2, so all five attach.
            ThrottledClickHelper.setThrottledClickListener(relativeLayout, mCallback3);
            ThrottledClickHelper.setThrottledClickListener(imageView1, mCallback2);
            ThrottledClickHelper.setThrottledClickListener(textView1, mCallback5);
            ThrottledClickHelper.setThrottledClickListener(layout1, mCallback1);
            ThrottledClickHelper.setThrottledClickListener(textView2, mCallback4);
        }
    }

    /**
     * True from construction until the first pass, and again after setViewModel or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Assigning 2 replaces a pending bit 1, which changes nothing because executeBindings tests
     * only bit 2.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so there is no field change to react to.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Only BR.viewModel is accepted and other ids return false. A value of the wrong type throws
     * ClassCastException, and null clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.tools.transsion.belririo.BR.viewModel == variableId) {
            setViewModel((PremiumPurchaseViewModel2) variable);
            return true;
        }
        return false;
    }
}
