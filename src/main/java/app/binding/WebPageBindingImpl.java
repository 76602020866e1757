/*
 * Connects a web page screen's views to a CallbackViewModel. It shows the model's message LiveData
 * in a status text view and sends clicks on a button and a back image to onCancel or onConfirm.
 * The constructor maps the views, builds two ClickListener objects with callback ids 2 and 1, and
 * invalidates everything. setViewModel (0x2), message changes (0x1) and invalidateAll (0x4) each
 * set a bit and request a rebind. executeBindings then takes the bits under the object lock and
 * redoes only the affected work.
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

import app.callback.ClickListener;
import app.callback.ClickListener.ClickHandler;
import app.resource.ViewIds;
import ui.text.BindingAdapters;
import com.tools.transsion.base.util.ThrottledClickHelper;
import com.tools.transsion.belririo.util.webview.BaseWebView;
import com.tools.transsion.belririo.viewmodel.activity.CallbackViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebPageBindingImpl extends WebPageBinding implements ClickHandler {
  @Nullable
  public static final SparseIntArray viewsWithIds;

  /**
   * Created with callback id 2, but executeBindings attaches it to ivBack, not the button. A
   * back-image click therefore reaches handleClick(2) and onConfirm.
   */
  @Nullable
  public final ClickListener buttonListener;

  /**
   * Created with callback id 1 and attached to the button. A button click reaches handleClick(1)
   * and onCancel.
   */
  @Nullable
  public final ClickListener imageListener;

  /**
   * Bit 0x1 means the message changed, 0x2 means the view model was replaced, and 0x4 means full
   * invalidation, the only bit that attaches listeners. The -1 is replaced with 0x4 by
   * invalidateAll at the end of the constructor.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvStatus;

  static {
    // Slots 4 to 9 come from these ids. Slots 0 to 3 (root, button, ivBack, tvStatus) are filled
    // by mapBindings from the layout's binding tags.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.progress, 4);
    viewsWithIds.put(ViewIds.webview, 5);
    viewsWithIds.put(ViewIds.network_unavailable, 6);
    viewsWithIds.put(ViewIds.tv_desc, 7);
    viewsWithIds.put(ViewIds.tv_action, 8);
    viewsWithIds.put(ViewIds.ll_title_bar, 9);
  }

  public WebPageBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
    // 10 is the array size, covering slots 0 through 9.
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 10, null, viewsWithIds));
  }

  // the views are mapped first so that the base class can receive them
  private WebPageBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the button, 6 the RelativeLayout, 4 the progress bar and 5 the web view. Other
    // view classes at those slots make these casts fail.
    super(_bindingComponent, root, (Button) bindings[1], (RelativeLayout) bindings[6], (ProgressBar) bindings[4], (BaseWebView) bindings[5]

      );
    // Clears the binding tags that mapBindings used to locate these views.
    this.button.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.ivBack = (ImageView) bindings[2];
    this.ivBack.setTag(null);
    this.tvStatus = (TextView) bindings[3];
    this.tvStatus.setTag(null);
    setRootTag(root);
    // Which view a callback id ends up on is decided in executeBindings, not by these field names.
    this.buttonListener = new ClickListener(this, 2);
    this.imageListener = new ClickListener(this, 1);
    // Sets the flags to 0x4 and requests a rebind, so the first pass reads the message and
    // attaches both listeners.
    invalidateAll();
  }

  @Override
  public final void setViewModel(@Nullable CallbackViewModel viewModel) {
    // Written before the flag is set, and outside the lock, so the following rebind reads the new
    // model.
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Notifies property id 1, then requests a rebind. With flags at 0x2, the message is re-read
    // because 0x2 & 0x7 is nonzero, while listeners stay put because 0x2 & 0x4 is zero.
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the message LiveData. Other slots return false and trigger no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMessage((LiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelMessage(LiveData<String> ViewModelMessage, int fieldId) {
    // Only field id 0 marks the message dirty; returning true lets the base class request a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void handleClick(int callbackId) {
    // mViewModel is read at click time in both cases. A null model or a null onCancel or onConfirm
    // turns the click into a no-op.
    switch(callbackId) {
      case 1: {
        // viewModel
        CallbackViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onCancel != null
        boolean viewModelOnCancelJavaLangObjectNull = false;
        // viewModel.onCancel
        Function0<Unit> viewModelOnCancel = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModelOnCancel = viewModel.onCancel;

          viewModelOnCancelJavaLangObjectNull = (viewModelOnCancel) != (null);
          if (viewModelOnCancelJavaLangObjectNull) {




            viewModelOnCancel.invoke();
          }
        }
        break;
      }
      case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CallbackViewModel viewModel = mViewModel;
        // viewModel.onConfirm != null
        boolean viewModelOnConfirmJavaLangObjectNull = false;
        // viewModel.onConfirm
        Function0<Unit> viewModelOnConfirm = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModelOnConfirm = viewModel.onConfirm;

          viewModelOnConfirmJavaLangObjectNull = (viewModelOnConfirm) != (null);
          if (viewModelOnConfirmJavaLangObjectNull) {




            viewModelOnConfirm.invoke();
          }
        }
        break;
      }
    }
  }

  @Override
  public final void executeBindings() {
    // Snapshot and reset happen under one lock. Bits set while this pass runs schedule a new pass
    // instead of being cleared unseen.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CallbackViewModel viewModel = mViewModel;
    String viewModelMessageGetValue = null;
    LiveData<String> viewModelMessage = null;

    // Any of the three bits re-reads the message. A message change alone (0x1) runs this block and
    // the text update but not the listener block.
    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
          // read viewModel.message
          viewModelMessage = viewModel.message;
        }
        // Runs with null too, so a replaced or cleared model drops or moves the slot 0 observer
        // instead of leaving the old LiveData observed.
        updateLiveDataRegistration(0, viewModelMessage);


        if (viewModelMessage != null) {
          // read the current value of viewModel.message
          viewModelMessageGetValue = viewModelMessage.getValue();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The listeners cross over here: the button gets imageListener (id 1, onCancel) and ivBack
      // gets buttonListener (id 2, onConfirm).
      ThrottledClickHelper.setThrottledClickListener(this.button, this.imageListener);
      ThrottledClickHelper.setThrottledClickListener(this.ivBack, this.buttonListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Sets the value read above, which is null when there is no model, no LiveData or no value
      // yet.
      BindingAdapters.setText(this.tvStatus, viewModelMessageGetValue);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, replacing any pending 0x1 or 0x2. Their work still runs, because
      // 0x4 falls inside the 0x7 mask.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts only the viewModel variable id and returns false for others. The cast throws
    // ClassCastException for a value that is not a CallbackViewModel.
    if (com.tools.transsion.belririo.BR.viewModel == variableId) {
      setViewModel((CallbackViewModel) variable);
      return true;
    }
    return false;
  }
}
