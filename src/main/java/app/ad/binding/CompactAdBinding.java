/*
 * Shows or hides the compact ad's rootLayout according to the view model's visible LiveData.
 * setViewModel, invalidateAll and changes to that LiveData each set a dirty bit and request a
 * rebind. executeBindings then takes and clears the bits under the lock, re-registers the observer
 * on the current LiveData, and sets the layout to VISIBLE or GONE.
 */
package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.tornetra.mediation.ad.TAdNativeView;

import adstate.AdStateHolder;

import app.resource.ViewIds;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class CompactAdBinding extends CompactAdBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 means the visible LiveData changed, 0x2 that the view model was replaced, and 0x4 a
   * full invalidation; executeBindings acts when any of them is set (mask 0x7).
   */
  public long mDirtyFlags;

  static {
    // Slots 2 to 12 are found by id; slots 0 and 1 do not appear in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.cl_container, 2);
    sViewsWithIds.put(ViewIds.tv_title, 3);
    sViewsWithIds.put(ViewIds.tv_desc, 4);
    sViewsWithIds.put(ViewIds.native_layout, 5);
    sViewsWithIds.put(ViewIds.icon_view, 6);
    sViewsWithIds.put(ViewIds.iv_loading, 7);
    sViewsWithIds.put(ViewIds.tv_loading, 8);
    sViewsWithIds.put(ViewIds.call_to_action, 9);
    sViewsWithIds.put(ViewIds.tv_ad, 10);
    sViewsWithIds.put(ViewIds.iv_gift, 11);
    sViewsWithIds.put(ViewIds.iv_close, 12);
  }

  public CompactAdBinding(Object _bindingComponent,  View _root,
       ConstraintLayout rootLayout, ImageView iconView, ImageView loadingView,
      TAdNativeView adView) {
    super(_bindingComponent, _root, rootLayout, iconView, loadingView, adView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the visible LiveData registered in executeBindings; any other id is
    // ignored.
    switch (localFieldId) {
      case 0: 
        return onChangeViewModelVisibleLiveData((LiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelVisibleLiveData(LiveData<Boolean> ViewModelVisibleLiveData, int fieldId) {
    // A change in the LiveData's value arrives as field id 0 and sets bit 0x1, so the next rebind
    // reads the value again.
    switch (fieldId) {
      case 0:
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(@Nullable  AdStateHolder ViewModel) {
    // The model is stored before the bit is set, so a rebind that sees 0x2 reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the flags in one synchronized block means any bit set after this
        // point waits for the next rebind and is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
     AdStateHolder viewModel = mViewModel;
    int viewModelVisibleViewVISIBLEViewGONE = 0;
    LiveData<Boolean> viewModelVisibleLiveData = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLiveData = false;

    if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the LiveData stays null, so the flag stays false and the
                // layout becomes GONE.
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisibleLiveData = viewModel.visible;
                }
            // Registering null stops observing a previous model's LiveData; registering a LiveData
            // makes its changes come back as local field 0 in onFieldChange.
            updateLiveDataRegistration(0, viewModelVisibleLiveData);


                if (viewModelVisibleLiveData != null) {
                    // read viewModel.visible.value
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLiveData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleLiveData.getValue());
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLiveData) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLiveData ? View.VISIBLE : View.GONE
                viewModelVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLiveData) ? (View.VISIBLE) : (View.GONE));
        }

        // Example: setViewModel with visible holding true sets 0x2; 0x2 & 0x7 is nonzero, so
        // rootLayout becomes VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.rootLayout.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }

  public CompactAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: the root, rootLayout and the eleven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private CompactAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes rootLayout, slot 7 (iv_loading) becomes loadingView, slot 5 (native_layout)
    // becomes adView, and slot 12 goes to iconView.
    this(bindingComponent, root, (ConstraintLayout) bindings[1], (ImageView) bindings[12], (ImageView) bindings[7], (TAdNativeView) bindings[5]);
    this.mDirtyFlags = -1L;
    this.rootLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.setRootTag(root);
    // invalidateAll overwrites the -1 with 0x4, so the first rebind sets the visibility from the
    // current view model, or GONE if none is set yet.
    this.invalidateAll();
  }
}
