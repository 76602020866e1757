/*
 * Binds a settings screen of five rows under an included base_toolbar_v2 layout, with no variables
 * of its own. mapBindings fills 24 slots from the view tree and the include table. The private
 * constructor passes three row layouts, two switches and the toolbar binding to the base class,
 * then links the toolbar, tags the root and invalidates. Invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to titleBar. Toolbar changes set dirty bit 1,
 * and invalidateAll sets bit 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ViewIds;
import app.resources3.LayoutRes;
import app.binding.BaseToolbarBinding;

import com.suke.widget.SwitchButton;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class SettingsBinding extends SettingsSwitchBinding {
   /**
    * Index 0 describes the root's includes: one layout, bound into slot 1.
    */
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sIncludes.setIncludes(0, new String[]{"base_toolbar_v2"}, new int[]{1}, new int[]{LayoutRes.base_toolbar_v2});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds.rl_always_on, 2);
      sViewsWithIds.put(ViewIds.iv_always_on_icon, 3);
      sViewsWithIds.put(ViewIds.tv_always_on_title, 4);
      sViewsWithIds.put(ViewIds.iv_always_on_arrow, 5);
      sViewsWithIds.put(ViewIds.rl_ad_block, 6);
      sViewsWithIds.put(ViewIds.iv_ad_block_icon, 7);
      sViewsWithIds.put(ViewIds.tv_ad_block_title, 8);
      sViewsWithIds.put(ViewIds.sb_ad_block, 9);
      sViewsWithIds.put(ViewIds.tv_ab_block_tips, 10);
      sViewsWithIds.put(ViewIds.rl_vip, 11);
      sViewsWithIds.put(ViewIds.rl_auto_connect, 12);
      sViewsWithIds.put(ViewIds.iv_auto_connect_icon, 13);
      sViewsWithIds.put(ViewIds.tv_auto_connect_title, 14);
      sViewsWithIds.put(ViewIds.sb_auto_connect, 15);
      sViewsWithIds.put(ViewIds.rl_boost, 16);
      sViewsWithIds.put(ViewIds.iv_boost_icon, 17);
      sViewsWithIds.put(ViewIds.tv_boost_title, 18);
      sViewsWithIds.put(ViewIds.iv_boost, 19);
      sViewsWithIds.put(ViewIds.rl_notification, 20);
      sViewsWithIds.put(ViewIds.iv_notification_icon, 21);
      sViewsWithIds.put(ViewIds.tv_notification_title, 22);
      // Slots 2 to 23 hold the row views in groups; slot 0 is the root and slot 1 the toolbar, for
      // 24 in all.
      sViewsWithIds.put(ViewIds.iv_notification_arrow, 23);
   }

   /**
    * Forwards views that are already resolved; only the private constructor below sets the flags,
    * links the toolbar and invalidates.
    */
   public SettingsBinding(Object component, View root, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, SwitchButton switchButton1, SwitchButton switchButton2, BaseToolbarBinding toolbarBinding) {
      super(component, root, constraintLayout1, constraintLayout2, constraintLayout3, switchButton1, switchButton2, toolbarBinding);
   }

    @Override
   public final void executeBindings() {
      synchronized(this){
         this.mDirtyFlags = 0L;
      }

      // No views of its own are bound, so this only flushes the toolbar's pending pass.
      executeBindingsOn(this.titleBar);
   }

   public final boolean hasPendingBindings() {
      synchronized(this){
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Checked outside the lock: a pending toolbar pass keeps the whole screen pending.
      if (this.titleBar.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   public final void invalidateAll() {
      synchronized(this){
         this.mDirtyFlags = 2L;
      }

      // The toolbar is marked as well, so the executeBindingsOn call in the coming pass has work
      // to do.
      this.titleBar.invalidateAll();
      this.requestRebind();
   }

   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         return false;
      } else {
         return this.onChangeToolbar((BaseToolbarBinding)object, fieldId);
      }
   }

   private boolean onChangeToolbar(BaseToolbarBinding binding, int fieldId) {
      // Only a whole-object change (field id 0, BR._all) sets bit 1. Any other property id returns
      // false and triggers no rebind.
      if (fieldId == 0) {
        synchronized(this){
           this.mDirtyFlags |= 1L;
        }
         return true;
      } else {
         return false;
      }
   }

   public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Passing the owner down lets the included toolbar observe LiveData on the same lifecycle.
      this.titleBar.setLifecycleOwner(lifecycleOwner);
   }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

   public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
   }

   private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 2, 16 and 20 are the always-on, boost and notification rows; slots 9 and 15 are the
      // ad-block and auto-connect switches.
      this(bindingComponent, root, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[20], (SwitchButton) bindings[9], (SwitchButton) bindings[15], (BaseToolbarBinding) bindings[1]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
      ViewDataBinding toolbar = this.titleBar;
      if (toolbar != null) {
          // Linking the toolbar as contained sends its rebind requests up to this binding.
          setContainedBinding(toolbar);
      }
      this.setRootTag(root);
      this.invalidateAll();
   }
}
