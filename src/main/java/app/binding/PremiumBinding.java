/*
 * Binds the premium page layout and routes taps on five of its views to callbacks held by a
 * PremiumViewModel3. The constructor maps the view tree and builds five ClickListener objects,
 * each carrying an id. A pass scheduled by invalidateAll lets executeBindings attach them through
 * ThrottledClickHelper. onClick dispatches on that id to the matching callback of whichever model
 * is current at tap time. Dirty bit 1 marks a model change and bit 2 a full invalidation; only bit
 * 2 causes listener attachment.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickListener;
import app.resource.ViewIds;
import com.tools.transsion.base.util.ThrottledClickHelper;
import com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PremiumBinding extends PremiumBaseBinding implements ClickListener.ClickHandler {
    /**
     * Covers slots 6 to 16. Slots 1 to 5 are not in this table; mapBindings fills them from the
     * layout's binding tags, which is why the array holds 17.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    /**
     * Each listener is built once with a fixed id, and the field's number is not that id; the
     * constructor sets the pairing.
     */
    @Nullable
    public final ClickListener listener2;

    @Nullable
    public final ClickListener listener3;

    @Nullable
    public final ClickListener listener4;

    @Nullable
    public final ClickListener listener5;

    @Nullable
    public final ClickListener listener1;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.guideline_bottom, 6);
        viewsWithIds.put(ViewIds.premium_title, 7);
        viewsWithIds.put(ViewIds.no_ad_layout, 8);
        viewsWithIds.put(ViewIds.faster_speed_layout, 9);
        viewsWithIds.put(ViewIds.location_layout, 10);
        viewsWithIds.put(ViewIds.restricted_network_layout, 11);
        viewsWithIds.put(ViewIds.streaming_game_layout, 12);
        viewsWithIds.put(ViewIds.premium_product_list, 13);
        viewsWithIds.put(ViewIds.premium_action_textview, 14);
        viewsWithIds.put(ViewIds.premium_action_loading, 15);
        viewsWithIds.put(ViewIds.terms_conditions_layout, 16);
    }

    public PremiumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private PremiumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] objArr) {
        // Slot 3 feeds contentRoot, 15 loadingBar, 14 actionText, 2 iconView, 5 descText, 13
        // productList, 1 termsLayout and 4 titleText.
        super(bindingComponent, root,
                (RelativeLayout) objArr[3],
                (ProgressBar) objArr[15],
                (TextView) objArr[14],
                (ImageView) objArr[2],
                (TextView) objArr[5],
                (RecyclerView) objArr[13],
                (LinearLayout) objArr[1],
                (TextView) objArr[4]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Clears the tags on the five clickable views, which mapBindings located by tag.
        contentRoot.setTag(null);
        iconView.setTag(null);
        descText.setTag(null);
        termsLayout.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        // Taken together with executeBindings: titleText gets id 4 (products), descText 5 (order),
        // iconView 2 (success), contentRoot 3 (retry) and termsLayout 1 (error).
        listener3 = new ClickListener(this, 4);
        listener2 = new ClickListener(this, 5);
        listener4 = new ClickListener(this, 2);
        listener1 = new ClickListener(this, 3);
        listener5 = new ClickListener(this, 1);
        // Sets bit 2, so the first pass attaches the listeners.
        invalidateAll();
    }

    /**
     * Stores the model and sets only bit 1. executeBindings acts on bit 2 alone, so a new model
     * needs no reattachment; clicks read this.viewModel when they happen.
     */
    @Override
    public final void setViewModel(@Nullable PremiumViewModel3 premiumViewModel3) {
        this.viewModel = premiumViewModel3;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies with property id 1 before asking for a pass.
        notifyPropertyChanged(1);
        requestRebind();
    }


    /**
     * Each branch runs a callback only when both the model and that callback are non-null. A
     * missing model, a missing callback or an id outside 1 to 5 does nothing. Example: a tap on
     * contentRoot carries id 3 and runs onRetryCallback.
     */
    @Override
    public final void onClick(int i2) {
        PremiumViewModel3 premiumViewModel3;
        Function0<Unit> function0;
        if (i2 == 1) {
            PremiumViewModel3 premiumViewModel32 = this.viewModel;
            if (premiumViewModel32 != null && (function0 = premiumViewModel32.onErrorCallback) != null) {
                function0.invoke();
            }
        } else if (i2 == 2) {
            PremiumViewModel3 premiumViewModel33 = this.viewModel;
            if (premiumViewModel33 != null && (function0 = premiumViewModel33.onSuccessCallback) != null) {
                function0.invoke();
            }
        } else if (i2 == 3) {
            PremiumViewModel3 premiumViewModel34 = this.viewModel;
            if (premiumViewModel34 != null && (function0 = premiumViewModel34.onRetryCallback) != null) {
                function0.invoke();
            }
        } else if (i2 == 4) {
            PremiumViewModel3 premiumViewModel35 = this.viewModel;
            if (premiumViewModel35 != null && (function0 = premiumViewModel35.onProductsCallback) != null) {
                function0.invoke();
            }
        } else if (i2 == 5 && (premiumViewModel3 = this.viewModel) != null && (function0 = premiumViewModel3.onOrderCallback) != null) {
            function0.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long j2;
        // Reads and clears the flags in one locked step, so an invalidation arriving during the
        // pass is kept for the next one.
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: invalidateAll leaves 2, and 2 & 2 attaches the listeners. A later setViewModel
        // leaves 1, and 1 & 2 is 0, so nothing is reattached.
        if ((j2 & 2L) != 0L) {
            ThrottledClickHelper.setThrottledClickListener(this.contentRoot, this.listener1);
            ThrottledClickHelper.setThrottledClickListener(this.iconView, this.listener4);
            ThrottledClickHelper.setThrottledClickListener(this.descText, this.listener2);
            ThrottledClickHelper.setThrottledClickListener(this.termsLayout, this.listener5);
            ThrottledClickHelper.setThrottledClickListener(this.titleText, this.listener3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 outright, replacing any pending bit 1, which executeBindings does not act
            // on.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only the viewModel variable id. Passing a non-PremiumViewModel3 object under
        // that id throws ClassCastException at the cast.
        if (com.tools.transsion.belririo.BR.viewModel == variableId) {
            setViewModel((PremiumViewModel3) variable);
            return true;
        }
        return false;
    }
}
