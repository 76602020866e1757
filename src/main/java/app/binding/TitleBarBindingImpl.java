/*
 * Concrete title bar binding that routes clicks to the view model. The constructor maps six slots
 * and keeps a header text view of its own. It creates three ClickListener objects, numbered 1 to
 * 3, that call back into onClick, then marks everything dirty. The first executeBindings attaches
 * the listeners through ThrottledClickHelper. Each later click reads the current view model and
 * invokes its matching header callback, so replacing the model needs no rebind for clicks to reach
 * the new one.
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

import app.resource.ViewIds;

import app.callback.ClickListener;

import com.tools.transsion.base.util.ThrottledClickHelper;
import com.tools.transsion.belririo.viewmodel.activity.DisableOtherVpnViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TitleBarBindingImpl extends TitleBarBinding implements ClickListener.ClickHandler {


    /**
     * Only slots 4 and 5 are found by id; slots 1 to 3 are not in this map and are read from the
     * bindings array by index.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.cl_title_bar, 4);
        VIEW_IDS.put(ViewIds.iv_header, 5);
    }

    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation, which is the only bit that
     * attaches the click listeners.
     */
    public long dirtyFlags;
    @NonNull
    public final TextView headerTitle;
    /**
     * Each listener is final and set in the constructor, and forwards to onClick with its number.
     */
    @Nullable
    public final ClickListener clickListener3;
    @Nullable
    public final ClickListener clickListener1;
    @Nullable
    public final ClickListener clickListener2;

    public TitleBarBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root,
            ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, VIEW_IDS));
    }

    private TitleBarBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root,
            (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1;

        this.backButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // headerTitle belongs only to this class, so it is assigned after the base constructor has
        // set the other two views.
        this.headerTitle = (TextView) bindings[3];
        this.headerTitle.setTag(null);
        this.titleText.setTag(null);
        setRootTag(_root);

        // The listeners are created before invalidateAll, so the first executeBindings finds them
        // set.
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener2 = new ClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable DisableOtherVpnViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // executeBindings does not test bit 1, so a new model attaches nothing. Clicks still
            // reach the new model because onClick reads mViewModel each time.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void onClick(int id) {
        // Each case reads mViewModel afresh; a null model or a null callback makes the click do
        // nothing.
        switch (id) {
            case 1: {
                DisableOtherVpnViewModel viewModel = this.mViewModel;
                boolean hasViewModel = (viewModel != null);
                if (hasViewModel) {
                    Function0<Unit> onHeaderLeftClicked = viewModel.onHeaderLeftClicked;
                    if (onHeaderLeftClicked != null) {
                        onHeaderLeftClicked.invoke();
                    }
                }
                break;
            }
            case 3: {
                DisableOtherVpnViewModel viewModel = this.mViewModel;
                boolean hasViewModel = (viewModel != null);
                if (hasViewModel) {
                    Function0<Unit> onHeaderTitleClicked = viewModel.onHeaderTitleClicked;
                    if (onHeaderTitleClicked != null) {
                        onHeaderTitleClicked.invoke();
                    }
                }
                break;
            }
            case 2: {
                DisableOtherVpnViewModel viewModel = this.mViewModel;
                boolean hasViewModel = (viewModel != null);
                if (hasViewModel) {
                    Function0<Unit> onHeaderRightClicked = viewModel.onHeaderRightClicked;
                    if (onHeaderRightClicked != null) {
                        onHeaderRightClicked.invoke();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 2, the bit that makes executeBindings attach the listeners.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return false
                || (dirtyFlags != 0);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. For example, after setViewModel
        // alone the flags are 1, and 1 & 2 is 0, so nothing is re-attached.
        boolean bindClicks = ((dirtyFlags & 2) != 0);
        if (bindClicks) {
            // clickListener1 goes on backButton, clickListener3 on headerTitle and clickListener2
            // on titleText, matching the cases in onClick.
            ThrottledClickHelper.setThrottledClickListener(this.backButton, clickListener1);
            ThrottledClickHelper.setThrottledClickListener(this.headerTitle, clickListener3);
            ThrottledClickHelper.setThrottledClickListener(this.titleText, clickListener2);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is rejected with false, and a model of another type makes the cast
        // throw.
        if (com.tools.transsion.belririo.BR.viewModel == variableId) {
            setViewModel((DisableOtherVpnViewModel) variable);
            return true;
        }
        return false;
    }
}
