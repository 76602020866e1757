/*
 * Connects a premium product layout, which includes a RecyclerView list, to a PremiumViewModel
 * through five click listeners and nothing else. Views come from a 14-slot mapBindings array and
 * are passed to PremiumBaseBinding2. The constructor's invalidateAll sets bit 1 of dirtyFlags, so
 * the first executeBindings attaches throttled listeners. Each click is then routed by id in
 * handleClick to a Kotlin callback on whichever model is set at that moment.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickListener;
import app.resource.ViewIds;
import com.tools.transsion.base.util.ThrottledClickHelper;
import com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PremiumProductBinding2 extends PremiumBaseBinding2 implements ClickListener.ClickHandler {

   // Maps view ids to their slot in the bindings array.
   public static final @Nullable SparseIntArray viewIdIndices = new SparseIntArray();

   // Bit 0: view model changed, bit 1: initial binding pending.
   public long dirtyFlags = -1L;
   /**
    * Ids run 1 to 5 in field order, and handleClick dispatches on these values.
    */
   public final @Nullable ClickListener firstCallback;
   public final @Nullable ClickListener secondCallback;
   public final @Nullable ClickListener thirdCallback;
   public final @Nullable ClickListener actionCallback;
   public final @Nullable ClickListener lastCallback;

   public PremiumProductBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Slots 0 to 5 are read directly below, and slots 6 to 13 come from viewIdIndices. Of those,
      // 10, 11 and 12 supply the list, the title view and the progress bar.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdIndices));
   }

   private PremiumProductBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      // A layout whose views differ in type from these casts fails here with ClassCastException.
      super(bindingComponent, root, (RelativeLayout)bindings[3], (ProgressBar)bindings[12], (TextView)bindings[11], (ImageView)bindings[2], (TextView)bindings[5], (RecyclerView)bindings[10], (LinearLayout)bindings[1], (TextView)bindings[4]);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.rootLayout.setTag(null);
      this.iconView.setTag(null);
      this.subtitleView.setTag(null);
      this.termsLayout.setTag(null);
      this.descView.setTag(null);
      this.setRootTag(root);
      this.firstCallback = new ClickListener(this, 1);
      this.secondCallback = new ClickListener(this, 2);
      this.thirdCallback = new ClickListener(this, 3);
      this.actionCallback = new ClickListener(this, 4);
      this.lastCallback = new ClickListener(this, 5);
      // Overwrites the initial -1 with 2, so the first pass attaches the listeners and bit 0
      // starts clear.
      this.invalidateAll();
   }

   @Override
   public final void setViewModel(@Nullable PremiumViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 0 never drives an update in executeBindings, because handleClick always reads the
         // current model. It only makes hasPendingBindings return true.
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(1);
      this.requestRebind();
   }

   // Dispatches a click by callback id to the matching view model action.
   @Override
   public final void handleClick(int sourceId) {
      // Id 1 runs onUserUpdated, 2 onOrderCreated, 3 onProductsLoaded, 4 onOrderFailed and 5
      // onLoginRequired; anything else is ignored. Example: a click on subtitleView comes through
      // lastCallback with id 5 and runs onLoginRequired, provided both the model and that callback
      // are non-null.
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId != 3) {
               if (sourceId != 4) {
                  if (sourceId == 5) {
                     PremiumViewModel model = this.viewModel;
                     if (model != null) {
                        Function0<Unit> callback = model.onLoginRequired;
                        if (callback != null) {
                           callback.invoke();
                        }
                     }
                  }
               } else {
                  PremiumViewModel model = this.viewModel;
                  if (model != null) {
                     Function0<Unit> callback = model.onOrderFailed;
                     if (callback != null) {
                        callback.invoke();
                     }
                  }
               }
            } else {
               PremiumViewModel model = this.viewModel;
               if (model != null) {
                  Function0<Unit> callback = model.onProductsLoaded;
                  if (callback != null) {
                     callback.invoke();
                  }
               }
            }
         } else {
            PremiumViewModel model = this.viewModel;
            if (model != null) {
               Function0<Unit> callback = model.onOrderCreated;
               if (callback != null) {
                  callback.invoke();
               }
            }
         }
      } else {
         PremiumViewModel model = this.viewModel;
         if (model != null) {
            Function0<Unit> callback = model.onUserUpdated;
            if (callback != null) {
               callback.invoke();
            }
         }
      }

   }

   // Attaches the click callbacks on the initial binding pass.
   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // The flags are taken and reset atomically, so a concurrent setViewModel is either in
         // this snapshot or left for the next pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // The pairings are rootLayout to 3, iconView to 2, subtitleView to 5, termsLayout to 1 and
      // descView to 4. They run only when bit 1 is set.
      if ((flags & 2L) != 0L) {
         ThrottledClickHelper.setThrottledClickListener(this.rootLayout, this.thirdCallback);
         ThrottledClickHelper.setThrottledClickListener(this.iconView, this.secondCallback);
         ThrottledClickHelper.setThrottledClickListener(this.subtitleView, this.lastCallback);
         ThrottledClickHelper.setThrottledClickListener(this.termsLayout, this.firstCallback);
         ThrottledClickHelper.setThrottledClickListener(this.descView, this.actionCallback);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // This returns false only when every bit is clear.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // This sets the flag outright, replacing any bit 0.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With no observed fields, no change can require a rebind.
      return false;
   }

   static {
      // These are slots 6 to 13 of the 14-slot array.
      viewIdIndices.put(ViewIds.guideline_bottom, 6);
      viewIdIndices.put(ViewIds.iv_header, 7);
      viewIdIndices.put(ViewIds.tv_desc, 8);
      viewIdIndices.put(ViewIds.tv_desc_2, 9);
      viewIdIndices.put(ViewIds.premium_product_list, 10);
      viewIdIndices.put(ViewIds.premium_action_textview, 11);
      viewIdIndices.put(ViewIds.premium_action_loading, 12);
      viewIdIndices.put(ViewIds.terms_conditions_layout, 13);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Any other variable id returns false. A non-PremiumViewModel value fails the cast.
      if (com.tools.transsion.belririo.BR.viewModel == variableId) {
         setViewModel((PremiumViewModel) variable);
         return true;
      }
      return false;
   }
}
