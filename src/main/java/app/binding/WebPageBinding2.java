/*
 * Binds a web page screen with a title bar to a CallbackViewModel. The title text follows the
 * model's message LiveData, and taps on the button and on the title bar image call the model's
 * cancel and confirm callbacks. Construction maps 10 view slots, passes four to LoadingBinding,
 * keeps the title image and text here, and calls invalidateAll. In mDirtyFlags, bit 1 means the
 * message changed, bit 2 a new model and bit 4 a full rebind. Any of them re-reads the message and
 * re-registers the LiveData at local field 0, while only bit 4 reattaches the listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.resource.ViewIds;
import ui.text.BindingAdapters;
import app.callback.ClickListener;
import com.tools.transsion.base.util.ThrottledClickHelper;
import com.tools.transsion.belririo.util.webview.BaseWebView;
import com.tools.transsion.belririo.viewmodel.activity.CallbackViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebPageBinding2 extends LoadingBinding implements ClickListener.ClickHandler {

    /**
     * Slots 4 to 9 come from these ids; slots 0 to 3 come from tags, for 10 slots in all.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.progress, 4);
        sViewsWithIds.put(ViewIds.webview, 5);
        sViewsWithIds.put(ViewIds.network_unavailable, 6);
        sViewsWithIds.put(ViewIds.tv_desc, 7);
        sViewsWithIds.put(ViewIds.tv_action, 8);
        sViewsWithIds.put(ViewIds.ll_title_bar, 9);
    }
    /**
     * These views are declared here rather than in LoadingBinding, so they are assigned after the
     * super call, from slots 2 and 3.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    public long mDirtyFlags;
    /**
     * Listener ids: mCallback1 is 2 and mCallback2 is 1, matched by the cases in handleClick.
     */
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback2;

    public WebPageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // The layout's views are mapped once and shared by the super call and the field setup.
    private WebPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (RelativeLayout) bindings[6], (ProgressBar) bindings[4], (BaseWebView) bindings[5]);
        this.mDirtyFlags = -1L;
        // button is the inherited field set by the super call; its tag is cleared together with
        // the root layout's.
        button.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag((Object) null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag((Object) null);
        setRootTag(root);
        this.mCallback1 = new ClickListener(this, 2);
        this.mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable CallbackViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // Bit 2 lies inside the mask of 7, so the next pass reads the new model's message and
            // moves the LiveData observer to it; the listeners stay attached.
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void handleClick(int sourceId) {
        CallbackViewModel model;
        Function0<Unit> event;
        switch(sourceId) {
            // Case 1 is the button (onCancel) and case 2 is the title bar image (onConfirm). A
            // null model or callback makes the tap a no-op, as does any other id.
            case 1:
                model = this.viewModel;
                if (model != null) {
                    event = model.onCancel;
                    if (event != null) {
                        event.invoke();
                        break;
                    }
                }
                break;
            case 2:
                model = this.viewModel;
                if (model != null) {
                    event = model.onConfirm;
                    if (event != null) {
                        event.invoke();
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once after the lock is released; a model set in the meantime raises bit 2 again and
        // gets its own pass.
        CallbackViewModel vm = this.viewModel;
        // Example: flags of 1 from a message change give 1 & 7 = 1, so the text is refreshed while
        // bit 4 stays clear and the listeners are left alone.
        long vmGetMessageAndDirtyFlags = dirtyFlags & 7L;
        String vmGetMessageLiveData = null;
        if (vmGetMessageAndDirtyFlags != 0L) {
            LiveData<String> vmGetMessage = null;
            if (vm != null) {
                vmGetMessage = vm.message;
            }

            // Passing null when the model is missing unregisters any earlier message LiveData, so
            // a previous model's updates no longer mark this binding dirty.
            this.updateLiveDataRegistration(0, vmGetMessage);
            // With no LiveData the value stays null, and null is still passed to setText below.
            if (vmGetMessage != null) {
                vmGetMessageLiveData = vmGetMessage.getValue();
            }
        }

        // Only a full rebind attaches the listeners: button gets id 1 and imageView gets id 2.
        if ((dirtyFlags & 4L) != 0L) {
            ThrottledClickHelper.setThrottledClickListener(this.button, this.mCallback2);
            ThrottledClickHelper.setThrottledClickListener(this.imageView, this.mCallback1);
        }

        if (vmGetMessageAndDirtyFlags != 0L) {
            // Runs only under the mask of 7, which also covers invalidateAll's 4, so the first
            // pass always sets the title.
            BindingAdapters.setText(this.titleView, vmGetMessageLiveData);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 4, dropping bits 1 and 2; bit 4 still passes the mask of 7, so the message
            // is re-read anyway.
            this.mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            // Local field 0 is the message LiveData registered in executeBindings.
            case 0:
                return onChangeVmGetMessage((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmGetMessage(LiveData b, int fieldId) {
        // Field id 0 is the whole-value change reported for a LiveData; returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted; other ids return false, which tells the caller that
        // the variable does not belong to this layout.
        if (com.tools.transsion.belririo.BR.viewModel == variableId) {
            setViewModel((CallbackViewModel) variable);
            return true;
        }
        return false;
    }
}
