/*
 * Binds the premium product screen: its views go to ServerListBinding, and five ClickListeners
 * with source ids 1 to 5 route taps on five of them to Kotlin callbacks on an ActivityStateModel.
 * The public constructor maps 24 slots, creates the listeners and calls invalidateAll. Its 0x2 bit
 * makes the first executeBindings attach each listener to its view. handleClick reads the model at
 * click time and picks the callback by source id, so setViewModel only stores the model and flags
 * bit 0x1, and the listeners are never rebound. A missing model or callback turns the click into a
 * no-op.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.callback.ClickListener;
import app.resource.ViewIds;
import com.tools.transsion.base.util.ThrottledClickHelper;
import com.tools.transsion.belririo.viewmodel.activity.ActivityStateModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PremiumProductBinding extends ServerListBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(ViewIds.guideline_bottom, 6);
        viewIndexMap.put(ViewIds.title, 7);
        viewIndexMap.put(ViewIds.desc, 8);
        viewIndexMap.put(ViewIds.cl_compare_header, 9);
        viewIndexMap.put(ViewIds.iv_header, 10);
        viewIndexMap.put(ViewIds.tv_tips_1, 11);
        viewIndexMap.put(ViewIds.tv_tips_2, 12);
        viewIndexMap.put(ViewIds.tv_tips_3, 13);
        viewIndexMap.put(ViewIds.tv_tips_4, 14);
        viewIndexMap.put(ViewIds.tv_tips_5, 15);
        viewIndexMap.put(ViewIds.tv_tips_6, 16);
        viewIndexMap.put(ViewIds.premium_product_list, 17);
        viewIndexMap.put(ViewIds.v_ripple, 18);
        viewIndexMap.put(ViewIds.premium_action_textview, 19);
        viewIndexMap.put(ViewIds.premium_action_loading, 20);
        viewIndexMap.put(ViewIds.cl_flash, 21);
        viewIndexMap.put(ViewIds.iv_flash, 22);
        viewIndexMap.put(ViewIds.terms_conditions_layout, 23);
    }
    /**
     * Each listener carries the source id given at construction; executeBindings decides which
     * view it is attached to.
     */
    @Nullable
    public final app.callback.ClickListener mCallback1;
    @Nullable
    public final app.callback.ClickListener mCallback2;
    @Nullable
    public final app.callback.ClickListener mCallback3;
    @Nullable
    public final app.callback.ClickListener mCallback4;
    @Nullable
    public final app.callback.ClickListener mCallback5;

    public PremiumProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, viewIndexMap));
    }

    private PremiumProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.ProgressBar) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[18]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // These tags are cleared once mapBindings has used them to fill the clickable views'
        // slots.
        this.loadingLayout.setTag(null);
        this.arrowIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.footerLayout.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Creation order does not matter; only the id passed to each listener links it to a case
        // in handleClick.
        mCallback4 = new app.callback.ClickListener(this, 4);
        mCallback2 = new app.callback.ClickListener(this, 2);
        mCallback1 = new app.callback.ClickListener(this, 1);
        mCallback5 = new app.callback.ClickListener(this, 5);
        mCallback3 = new app.callback.ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public final void setViewModel(@Nullable ActivityStateModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the model change, but executeBindings only acts on 0x2, so a new
            // model takes effect through handleClick at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void handleClick(int sourceId) {
        // One read into a local keeps the null check and the invoke on the same model, even if
        // setViewModel runs in between.
        ActivityStateModel viewModel = this.viewModel;
        // Source id to callback: 1 onProductLayoutClick, 2 onCloseClick, 3 onActionClick, 4
        // onTermsClick, 5 onPriceClick; any other id matches no case and nothing happens.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    Function0<Unit> onProductLayoutClick = viewModel.onProductLayoutClick;
                    if (onProductLayoutClick != null) {
                        onProductLayoutClick.invoke();
                    }
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    Function0<Unit> onCloseClick = viewModel.onCloseClick;
                    if (onCloseClick != null) {
                        onCloseClick.invoke();
                    }
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    Function0<Unit> onActionClick = viewModel.onActionClick;
                    if (onActionClick != null) {
                        onActionClick.invoke();
                    }
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    Function0<Unit> onTermsClick = viewModel.onTermsClick;
                    if (onTermsClick != null) {
                        onTermsClick.invoke();
                    }
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    Function0<Unit> onPriceClick = viewModel.onPriceClick;
                    if (onPriceClick != null) {
                        onPriceClick.invoke();
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // View to source id: loadingLayout 3, arrowIcon 2, subtitleText 5, footerLayout 1,
            // footerText 4. For example, a tap on footerText reaches handleClick(4) and runs
            // onTermsClick.
            ThrottledClickHelper.setThrottledClickListener(this.loadingLayout, mCallback3);
            ThrottledClickHelper.setThrottledClickListener(this.arrowIcon, mCallback2);
            ThrottledClickHelper.setThrottledClickListener(this.subtitleText, mCallback5);
            ThrottledClickHelper.setThrottledClickListener(this.footerLayout, mCallback1);
            ThrottledClickHelper.setThrottledClickListener(this.footerText, mCallback4);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces them with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; a value that is not an ActivityStateModel makes
        // the cast throw ClassCastException.
        if (com.tools.transsion.belririo.BR.viewModel == variableId) {
            setViewModel((ActivityStateModel) variable);
            return true;
        }
        return false;
    }
}
