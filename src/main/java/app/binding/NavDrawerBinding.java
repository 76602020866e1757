/*
 * Drives a drawer screen that holds a pay web view binding and a navigation binding, pushing a
 * loading flag from the main view model and a callback view model into them. Setters and LiveData
 * callbacks OR bits into mDirtyFlags under the object's lock and request a rebind. executeBindings
 * takes and clears those bits in one locked step and updates only the parts whose bits are set.
 * Both children are contained, so pending checks, invalidation, lifecycle owner and execution all
 * fan out to them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.tools.transsion.belririo.viewmodel.activity.CallbackViewModel;

import app.binding.PayWebviewBinding;
import app.baseresource.BaseLayoutRes;
import app.flow.StateViewModel;
import app.resource.LayoutRes;
import app.resource.ViewIds;

/**
 * Binds the drawer screen to its main view model (a StateViewModel) and CallbackViewModel. It uses eight binding slots:
 * the root, two included layouts and the id-only views.
 */
public final class NavDrawerBinding extends DrawerBaseBinding {

	/**
	 * Describes which child layouts are included and into which slots of the eight-slot array that
	 * mapBindings fills.
	 */
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(
				8);
		sIncludes.setIncludes(0, new String[]{"base_loading"}, new int[]{3}, new int[]{
				BaseLayoutRes.base_loading});
		sIncludes.setIncludes(1, new String[]{"layout_pay_webview"}, new int[]{2},
				new int[]{LayoutRes.layout_pay_webview});
		// Maps four view ids to slots 4 to 7 so mapBindings can place views that carry only an id.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.drawer_layout, 4);
		sViewsWithIds.put(ViewIds.nav_host_container, 5);
		sViewsWithIds.put(ViewIds.nav_view, 6);
		sViewsWithIds.put(ViewIds.nav_view_container, 7);
	}

	@Nullable
	public final PayWebviewBinding payWebviewBinding;
	/**
	 * Bits: 1 loading LiveData changed, 2 loading binding changed, 4 navViewModel set, 8 viewModel
	 * set, 16 full invalidation. The constructor's -1 marks everything dirty until invalidateAll
	 * replaces it with 16.
	 */
	public long mDirtyFlags;

	public NavDrawerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private NavDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (DrawerLayout) bindings[4], (LoadingBinding) bindings[2]);
		mDirtyFlags = -1L;
		((RelativeLayout) bindings[0]).setTag(null);
		payWebviewBinding = (PayWebviewBinding) bindings[3];
		// A contained child routes its own rebind requests through this binding.
		setContainedBinding(payWebviewBinding);
		((ConstraintLayout) bindings[1]).setTag(null);
		setContainedBinding(navigationBinding);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void setViewModel(@Nullable StateViewModel viewModel) {
		this.viewModel = viewModel;
		// This lock pairs with the one in executeBindings, so a bit set while bindings run is kept
		// for the next pass rather than lost.
		synchronized (this) {
			mDirtyFlags |= 8L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public final void setNavViewModel(@Nullable CallbackViewModel navViewModel) {
		this.navViewModel = navViewModel;
		synchronized (this) {
			mDirtyFlags |= 4L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		StateViewModel mViewModel;
		CallbackViewModel mNavViewModel;
		long dirtyFlags;
		boolean loadingValue;
		LiveData<Boolean> loading;
		int i = 0;

		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		mNavViewModel = navViewModel;
		mViewModel = viewModel;

		// 0x19 is bits 1, 8 and 16: the loading value is re-read when the LiveData fires, when the
		// view model changes, or on full invalidation.
		if ((dirtyFlags & 0x19L) != 0) {


			if (mViewModel != null) {
				// read viewModel.loading
				loading = mViewModel.getLoading();
			} else {
				loading = null;
			}
			// Registers the current LiveData in local slot 0, which onFieldChange maps back to
			// onChangeViewModelLoading; passing null drops the observation.
			this.updateLiveDataRegistration(0, loading);
            Boolean loadingObj = loading != null ? loading.getValue() : null;
			// A null LiveData or null value unboxes to false. For example, with no view model i
			// becomes 8 (View.GONE) and the pay web view's loading view is hidden; true gives 0
			// (View.VISIBLE).
			loadingValue = ViewDataBinding.safeUnbox(loadingObj);
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= loadingValue
                        ? 64
                        : 32;
            }
            i = loadingValue ? 0 : 8;
		}
		if ((dirtyFlags & 0x19L) != 0) {
			this.payWebviewBinding.setLoadingVisibility(i);
		}
		// 0x14 is bits 4 and 16, so the nav view model is pushed only when it is set or on full
		// invalidation.
		if ((dirtyFlags & 0x14L) != 0) {
			this.navigationBinding.setViewModel(mNavViewModel);
		}
		// Children run after their inputs are set, so they bind the values just pushed.
		ViewDataBinding.executeBindingsOn(this.navigationBinding);
		ViewDataBinding.executeBindingsOn(this.payWebviewBinding);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		if (navigationBinding.hasPendingBindings()) {
			return true;
		}
		if (payWebviewBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Sets only bit 16, which every mask in executeBindings includes, and invalidates both
			// children.
			mDirtyFlags = 16L;
		}
		navigationBinding.invalidateAll();
		payWebviewBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModelLoading((LiveData<Boolean>) observable, fieldId);
			case 1:
				return onChangeLoadingBinding((LoadingBinding) observable, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelLoading(LiveData<Boolean> loading, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeLoadingBinding(LoadingBinding binding, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarding the owner lets the children's LiveData bindings observe under the same
		// lifecycle.
		this.navigationBinding.setLifecycleOwner(lifecycleOwner);
        this.payWebviewBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true only for the two ids it handles, so the caller can tell that the variable
		// was taken.
		if (com.tools.transsion.belririo.BR.viewModel == variableId) {
			setViewModel((StateViewModel) variable);
			return true;
		}
		if (com.tools.transsion.belririo.BR.navViewModel == variableId) {
			setNavViewModel((CallbackViewModel) variable);
			return true;
		}
		return false;
	}
}
