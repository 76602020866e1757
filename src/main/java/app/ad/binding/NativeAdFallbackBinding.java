/*
 * Binds the native ad layout with an included fallback content layout, showing or hiding
 * rootLayout according to the view model's visible LiveData. It becomes dirty from the fallback
 * binding (field 0), the LiveData (field 1), setViewModel or invalidateAll. executeBindings takes
 * and clears the bits, re-registers the LiveData observer, sets VISIBLE or GONE, then runs the
 * fallback's pending bindings. Invalidation, pending checks and the lifecycle owner are also
 * passed on to the fallback.
 */
package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.tornetra.mediation.ad.TAdNativeView;

import adstate.AdStateHolder;

import app.resource.LayoutRes;
import app.resource.ViewIds;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class NativeAdFallbackBinding extends NativeAdBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 means the fallback changed, 0x2 that the visible LiveData changed, 0x4 that the view
   * model was replaced, and 0x8 a full invalidation.
   */
  public long mDirtyFlags;

  static {
    // Thirteen slots. The include sits on slot 0, the root, and its binding fills slot 2, inflated
    // from onback_native_ad_fallback.
    sIncludes = new ViewDataBinding.IncludedLayouts( 13);
    sIncludes.setIncludes( 0, new String[] {
    "onback_native_ad_fallback"},  new int[] {
             2}, new int[] { LayoutRes.onback_native_ad_fallback});
    // Slots 3 to 12 are found by id; slot 1, rootLayout, is not in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.native_layout, 3);
    sViewsWithIds.put(ViewIds.icon_view, 4);
    sViewsWithIds.put(ViewIds.native_ad_title, 5);
    sViewsWithIds.put(ViewIds.native_ad_body, 6);
    sViewsWithIds.put(ViewIds.call_to_action, 7);
    sViewsWithIds.put(ViewIds.iv_loading, 8);
    sViewsWithIds.put(ViewIds.tv_loading, 9);
    sViewsWithIds.put(ViewIds.tv_ad, 10);
    sViewsWithIds.put(ViewIds.tv_title, 11);
    sViewsWithIds.put(ViewIds.tv_close, 12);
  }

  public NativeAdFallbackBinding(Object _bindingComponent,  View _root,
       ConstraintLayout rootLayout, AdContentBaseBinding fallbackAd, ImageView iconView,
      TAdNativeView adView, TextView titleView) {
    super(_bindingComponent, _root, rootLayout, fallbackAd, iconView, adView, titleView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // Invalidating the fallback as well makes both layouts rebind fully.
    fallbackAd.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending rebind in the fallback counts as pending here.
    if (fallbackAd.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the fallback binding and local field 1 is the visible LiveData registered
    // in executeBindings.
    switch (localFieldId) {
      case 0: 
        return onChangeFallbackAd((AdContentBaseBinding) object, fieldId);
      case 1: 
        return onChangeViewModelVisibleLiveData((LiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeFallbackAd(AdContentBaseBinding FallbackAd, int fieldId) {
    switch (fieldId) {
      // A change with field id 0 sets bit 0x1. Since 0x1 & 0xe is 0, this alone leaves the
      // visibility alone, but executeBindingsOn still runs the fallback's pending work.
      case 0:
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelVisibleLiveData(LiveData<Boolean> ViewModelVisibleLiveData, int fieldId) {
    switch (fieldId) {
      // A change in the LiveData's value sets 0x2, which lies inside the 0xe mask, so the
      // visibility is read again.
      case 0:
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The fallback gets the same owner, so any LiveData it observes follows the same lifecycle.
    fallbackAd.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setViewModel(@Nullable  AdStateHolder ViewModel) {
    // The model is stored before 0x4 is set, so a rebind that sees the bit reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Taking and clearing the flags together under the lock keeps any later bits for the next
        // rebind.
        mDirtyFlags = 0;
    }
     AdStateHolder viewModel = mViewModel;
    int viewModelVisibleViewVISIBLEViewGONE = 0;
    LiveData<Boolean> viewModelVisibleLiveData = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLiveData = false;

    // Mask 0xe covers 0x2, 0x4 and 0x8: a LiveData change, a new view model or a full
    // invalidation.
    if ((dirtyFlags & 0xeL) != 0) {



                // With no view model the LiveData stays null, and rootLayout becomes GONE.
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisibleLiveData = viewModel.visible;
                }
            // Registering null stops observing a previous model's LiveData; a non-null LiveData
            // reports its changes as local field 1.
            updateLiveDataRegistration(1, viewModelVisibleLiveData);


                if (viewModelVisibleLiveData != null) {
                    // read viewModel.visible.value
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLiveData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleLiveData.getValue());
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLiveData) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLiveData ? View.VISIBLE : View.GONE
                viewModelVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleLiveData) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0xeL) != 0) {

            // Example: visible set to false posts 0x2; 0x2 & 0xe is nonzero, so rootLayout becomes
            // GONE.
            this.rootLayout.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        // Runs on every rebind, whichever bits were set, after this layout's own work.
        executeBindingsOn(fallbackAd);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }

  public NativeAdFallbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: the root, rootLayout, the included fallback, and ten id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private NativeAdFallbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is rootLayout, 2 the fallback binding, 8 (iv_loading) iconView, 3 (native_layout)
    // adView, and 12 goes to titleView.
    this(bindingComponent, root, (ConstraintLayout) bindings[1], (AdContentBaseBinding) bindings[2], (ImageView) bindings[8], (TAdNativeView) bindings[3], (TextView) bindings[12]);
    this.mDirtyFlags = -1L;
    this.rootLayout.setTag(null);
    // links the included layout back to its parent binding
    ViewDataBinding included = this.fallbackAd;
    if (included != null) {
        setContainedBinding(included);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.setRootTag(root);
    // invalidateAll replaces the -1 with 0x8 and invalidates the fallback too, so the first rebind
    // sets the visibility and binds the fallback.
    this.invalidateAll();
  }
}
