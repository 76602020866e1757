/*
 * Binds a premium discount layout to a PremiumProductViewModel2 through click handling only; no
 * view content is set from the model. The constructor locates views with mapBindings, hands them
 * to ProfileBinding2, creates five ClickListener objects with ids 1 to 5 and calls invalidateAll.
 * The first executeBindings pass then attaches each listener through ThrottledClickHelper. Later
 * clicks return to handleClick, which reads viewModel at click time. setViewModel, invalidateAll
 * and executeBindings update dirtyFlags under the instance lock.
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

import app.callback.ClickListener;
import app.resource.ViewIds;
import com.tools.transsion.base.util.ThrottledClickHelper;
import com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PremiumDiscountBinding2 extends ProfileBinding2 implements ClickListener.ClickHandler {

   // Maps view ids to their slot in the bindings array.
   public static final @Nullable SparseIntArray viewIdIndices = new SparseIntArray();

   // Bit 0: view model changed, bit 1: initial binding pending.
   public long dirtyFlags = -1L;
   /**
    * Each listener carries a fixed id that handleClick switches on: this one has 4, and the next
    * four fields have 2, 5, 3 and 1. The field names do not follow the ids.
    */
   public final @Nullable ClickListener actionCallback;
   public final @Nullable ClickListener secondCallback;
   public final @Nullable ClickListener thirdCallback;
   public final @Nullable ClickListener firstCallback;
   public final @Nullable ClickListener lastCallback;

   public PremiumDiscountBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills a 24-slot array. Slots 6 to 23 come from viewIdIndices; the constructor
      // also reads slots 0 to 5 directly.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIdIndices));
   }

   private PremiumDiscountBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      // The casts fix which slot feeds which superclass parameter. If the layout's views change
      // type or order, construction fails with ClassCastException.
      super(bindingComponent, root, (RelativeLayout)bindings[3], (ProgressBar)bindings[18], (TextView)bindings[17], (ImageView)bindings[2], (TextView)bindings[22], (TextView)bindings[5], (LinearLayout)bindings[1], (TextView)bindings[4], (RelativeLayout)bindings[19], (TextView)bindings[16]);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.rootLayout.setTag(null);
      this.iconImage.setTag(null);
      this.detailText.setTag(null);
      this.listLayout.setTag(null);
      this.actionText.setTag(null);
      this.setRootTag(root);
      this.actionCallback = new ClickListener(this, 4);
      this.secondCallback = new ClickListener(this, 2);
      this.thirdCallback = new ClickListener(this, 5);
      this.firstCallback = new ClickListener(this, 3);
      this.lastCallback = new ClickListener(this, 1);
      // Replaces the initial -1 with bit 1, so the first executeBindings pass attaches the click
      // listeners.
      this.invalidateAll();
   }

   @Override
   public final void setViewModel(@Nullable PremiumProductViewModel2 viewModel) {
      // Bit 0 is set below, but executeBindings ignores it. No view needs updating because
      // handleClick reads viewModel when a click arrives, so a swapped model takes effect on the
      // next click.
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(1);
      this.requestRebind();
   }

   // Dispatches a click by callback id to the matching view model action.
   @Override
   public final void handleClick(int sourceId) {
      // Id 1 runs onCloseCallback, 2 onSuccessCallback, 3 onRetryCallback, 4 onFailureCallback and
      // 5 onCancelCallback. Any other id, a null model or a null callback makes the click do
      // nothing. Example: a click on detailText arrives through thirdCallback with id 5 and runs
      // onCancelCallback.
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId != 3) {
               if (sourceId != 4) {
                  if (sourceId == 5) {
                     PremiumProductViewModel2 model = this.viewModel;
                     if (model != null) {
                        Function0<Unit> callback = model.onCancelCallback;
                        if (callback != null) {
                           callback.invoke();
                        }
                     }
                  }
               } else {
                  PremiumProductViewModel2 model = this.viewModel;
                  if (model != null) {
                     Function0<Unit> callback = model.onFailureCallback;
                     if (callback != null) {
                        callback.invoke();
                     }
                  }
               }
            } else {
               PremiumProductViewModel2 model = this.viewModel;
               if (model != null) {
                  Function0<Unit> callback = model.onRetryCallback;
                  if (callback != null) {
                     callback.invoke();
                  }
               }
            }
         } else {
            PremiumProductViewModel2 model = this.viewModel;
            if (model != null) {
               Function0<Unit> callback = model.onSuccessCallback;
               if (callback != null) {
                  callback.invoke();
               }
            }
         }
      } else {
         PremiumProductViewModel2 model = this.viewModel;
         if (model != null) {
            Function0<Unit> callback = model.onCloseCallback;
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
         // The flags are read and cleared under the lock. A flag set after this point stays set
         // and triggers another pass instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Only bit 1 leads to work, so listeners are attached after invalidateAll. The ids are:
      // rootLayout 3, iconImage 2, detailText 5, listLayout 1, actionText 4.
      if ((flags & 2L) != 0L) {
         ThrottledClickHelper.setThrottledClickListener(this.rootLayout, this.firstCallback);
         ThrottledClickHelper.setThrottledClickListener(this.iconImage, this.secondCallback);
         ThrottledClickHelper.setThrottledClickListener(this.detailText, this.thirdCallback);
         ThrottledClickHelper.setThrottledClickListener(this.listLayout, this.lastCallback);
         ThrottledClickHelper.setThrottledClickListener(this.actionText, this.actionCallback);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any nonzero value counts as pending, including bit 0 alone after setViewModel.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // This assigns rather than ORs, so a pending bit 0 is dropped; executeBindings acts only
         // on bit 1 either way.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so there is no field change to react to.
      return false;
   }

   static {
      // These ids fill slots 6 to 23. Slots 16, 17, 18, 19 and 22 feed the superclass constructor.
      viewIdIndices.put(ViewIds.guideline_bottom, 6);
      viewIdIndices.put(ViewIds.iv_head, 7);
      viewIdIndices.put(ViewIds.cl_compare_header, 8);
      viewIdIndices.put(ViewIds.iv_header, 9);
      viewIdIndices.put(ViewIds.tv_tips_1, 10);
      viewIdIndices.put(ViewIds.tv_tips_2, 11);
      viewIdIndices.put(ViewIds.tv_tips_3, 12);
      viewIdIndices.put(ViewIds.tv_tips_4, 13);
      viewIdIndices.put(ViewIds.tv_tips_5, 14);
      viewIdIndices.put(ViewIds.tv_tips_6, 15);
      viewIdIndices.put(ViewIds.tv_price, 16);
      viewIdIndices.put(ViewIds.premium_action_textview, 17);
      viewIdIndices.put(ViewIds.premium_action_loading, 18);
      viewIdIndices.put(ViewIds.rl_discount_layout, 19);
      viewIdIndices.put(ViewIds.premium_item_discount_layout_fire, 20);
      viewIdIndices.put(ViewIds.iv_discount_fire, 21);
      viewIdIndices.put(ViewIds.premium_item_discount_fire, 22);
      viewIdIndices.put(ViewIds.terms_conditions_layout, 23);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Only the viewModel variable id is accepted. A value of another type throws
      // ClassCastException at the cast, and any other id returns false to show nothing was set.
      if (com.tools.transsion.belririo.BR.viewModel == variableId) {
         setViewModel((PremiumProductViewModel2) variable);
         return true;
      }
      return false;
   }
}
