/*
 * Binds the VPN permission layout and forwards taps on five views to callbacks exposed by an
 * ActionViewModel. The constructor hands three mapped views to ViewModelBaseBinding, keeps two in
 * its own fields, and creates five ClickListener objects with ids 1 to 5. invalidateAll sets dirty
 * bit 2, which makes executeBindings attach the listeners through ThrottledClickHelper.
 * setViewModel sets only bit 1, so a new model takes effect at the next tap, since onClick reads
 * the current model each time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;
import app.resource.ViewIds;
import com.tools.transsion.base.util.ThrottledClickHelper;
import com.tools.transsion.belririo.viewmodel.activity.ActionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VpnPermissionBinding extends ViewModelBaseBinding implements ClickListener.ClickHandler {
    /**
     * Covers slots 6 to 13. Slots 1 to 5 are resolved by mapBindings from binding tags, which
     * gives the array size 14.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    /**
     * Listener field numbers are not their ids; the constructor fixes the pairing.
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

    /**
     * Slot 4; its taps reach getOnCancelled.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Slot 2; its taps reach getOnPrimary.
     */
    @NonNull
    public final TextView permissionText;

    /**
     * Bit 1 marks a model change and bit 2 a full invalidation.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.cl_title_bar, 6);
        viewsWithIds.put(ViewIds.iv_header, 7);
        viewsWithIds.put(ViewIds.tv_title, 8);
        viewsWithIds.put(ViewIds.tv_desc, 9);
        viewsWithIds.put(ViewIds.iv_grant_permission, 10);
        viewsWithIds.put(ViewIds.iv_grant_arrow_right, 11);
        viewsWithIds.put(ViewIds.iv_disable_other_vpn, 12);
        viewsWithIds.put(ViewIds.iv_disable_other_vpn_arrow_right, 13);
    }

    public VpnPermissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private VpnPermissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] objArr) {
        // Slots 3, 1 and 5 go to the base class, and the other two clickable views, slots 2 and 4,
        // are kept in this class.
        super(bindingComponent, root,
                (ConstraintLayout) objArr[3],
                (ImageView) objArr[1],
                (TextView) objArr[5]);
        // Clears the tags that mapBindings used to find these views.
        contentLayout.setTag(null);
        headerImage.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        permissionText = (TextView) objArr[2];
        permissionText.setTag(null);
        rootLayout = (ConstraintLayout) objArr[4];
        rootLayout.setTag(null);
        titleText.setTag(null);
        // Stores this binding as the root's tag.
        setRootTag(root);
        // Pairings, read through executeBindings: contentLayout gets id 3 (tertiary), headerImage
        // 1 (secondary), permissionText 2 (primary), rootLayout 4 (cancelled) and titleText 5
        // (retry).
        listener3 = new ClickListener(this, 3);
        listener2 = new ClickListener(this, 1);
        listener4 = new ClickListener(this, 2);
        listener1 = new ClickListener(this, 4);
        listener5 = new ClickListener(this, 5);
        // Sets bit 2, so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable ActionViewModel activityViewModel) {
        // Only bit 1 is set, which executeBindings ignores; the listeners already attached will
        // read this field on the next tap.
        this.viewModel = activityViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies with property id 1, then asks for a pass.
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Example: a tap on rootLayout carries id 4 and calls getOnCancelled(). With no model, a null
     * callback or an id outside 1 to 5, the tap does nothing.
     */
    @Override
    public final void onClick(int i2) {
        ActionViewModel actionViewModel;
        Function0<Unit> function0;
        if (i2 == 1) {
            ActionViewModel actionViewModel2 = this.viewModel;
            if (actionViewModel2 != null && (function0 = actionViewModel2.getOnSecondary()) != null) {
                function0.invoke();
            }
        } else if (i2 == 2) {
            ActionViewModel actionViewModel3 = this.viewModel;
            if (actionViewModel3 != null && (function0 = actionViewModel3.getOnPrimary()) != null) {
                function0.invoke();
            }
        } else if (i2 == 3) {
            ActionViewModel actionViewModel4 = this.viewModel;
            if (actionViewModel4 != null && (function0 = actionViewModel4.getOnTertiary()) != null) {
                function0.invoke();
            }
        } else if (i2 == 4) {
            ActionViewModel actionViewModel5 = this.viewModel;
            if (actionViewModel5 != null && (function0 = actionViewModel5.getOnCancelled()) != null) {
                function0.invoke();
            }
        } else if (i2 == 5 && (actionViewModel = this.viewModel) != null && (function0 = actionViewModel.getOnRetry()) != null) {
            function0.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long j2;
        // Reads and clears the flags together under the lock, so a later invalidation is not lost.
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Attachment runs only when bit 2 is set: invalidateAll leaves 2 and 2 & 2 is nonzero,
        // while a model change alone leaves 1 and 1 & 2 is 0.
        if ((j2 & 2L) != 0L) {
            ThrottledClickHelper.setThrottledClickListener(this.contentLayout, this.listener3);
            ThrottledClickHelper.setThrottledClickListener(this.headerImage, this.listener2);
            ThrottledClickHelper.setThrottledClickListener(this.permissionText, this.listener4);
            ThrottledClickHelper.setThrottledClickListener(this.rootLayout, this.listener1);
            ThrottledClickHelper.setThrottledClickListener(this.titleText, this.listener5);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 outright, dropping any pending bit 1, which executeBindings does not act
            // on.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only the viewModel variable id. A value of another type under that id throws
        // ClassCastException at the cast.
        if (com.tools.transsion.belririo.BR.viewModel == variableId) {
            setViewModel((ActionViewModel) variable);
            return true;
        }
        return false;
    }
}
