/*
 * Binds an FAQ screen of seven question entries under an included toolbar layout. mapBindings
 * fills 30 slots: the root, the toolbar binding in slot 1, and four views per entry from slot 2
 * on. The private constructor hands those views, grouped by kind, to the base class. The toolbar
 * is linked as a contained binding, and invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to it. A toolbar change sets dirty bit 1 and invalidateAll sets bit
 * 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resource.ViewIds;
import app.resources3.LayoutRes;

public final class FaqBinding extends UserCenterBinding {
   /**
    * Sized 30 to match the slot count, but only index 0 gets an include entry, which binds
    * base_toolbar into slot 1.
    */
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(30);
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sIncludes.setIncludes(0, new String[]{"base_toolbar"}, new int[]{1}, new int[]{LayoutRes.base_toolbar});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds.faq_1, 2);
      sViewsWithIds.put(ViewIds.question_1, 3);
      sViewsWithIds.put(ViewIds.question_image_1, 4);
      sViewsWithIds.put(ViewIds.ask_1, 5);
      sViewsWithIds.put(ViewIds.faq_2, 6);
      sViewsWithIds.put(ViewIds.question_2, 7);
      sViewsWithIds.put(ViewIds.question_image_2, 8);
      sViewsWithIds.put(ViewIds.ask_2, 9);
      sViewsWithIds.put(ViewIds.faq_3, 10);
      sViewsWithIds.put(ViewIds.question_3, 11);
      sViewsWithIds.put(ViewIds.question_image_3, 12);
      sViewsWithIds.put(ViewIds.ask_3, 13);
      sViewsWithIds.put(ViewIds.faq_4, 14);
      sViewsWithIds.put(ViewIds.question_4, 15);
      sViewsWithIds.put(ViewIds.question_image_4, 16);
      sViewsWithIds.put(ViewIds.ask_4, 17);
      sViewsWithIds.put(ViewIds.faq_5, 18);
      sViewsWithIds.put(ViewIds.question_5, 19);
      sViewsWithIds.put(ViewIds.question_image_5, 20);
      sViewsWithIds.put(ViewIds.ask_5, 21);
      sViewsWithIds.put(ViewIds.faq_6, 22);
      sViewsWithIds.put(ViewIds.question_6, 23);
      sViewsWithIds.put(ViewIds.question_image_6, 24);
      sViewsWithIds.put(ViewIds.ask_6, 25);
      sViewsWithIds.put(ViewIds.faq_7, 26);
      sViewsWithIds.put(ViewIds.question_7, 27);
      sViewsWithIds.put(ViewIds.question_image_7, 28);
      sViewsWithIds.put(ViewIds.ask_7, 29);
   }

   public FaqBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
      this(component, root, mapBindings(component, root, 30, sIncludes, sViewsWithIds));
   }

   private FaqBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root, Object[] views) {
      super(component
              , root
              , (TextView)views[5]
              , (TextView)views[9]
              , (TextView)views[13]
              , (TextView)views[17]
              , (TextView)views[21]
              , (TextView)views[25]
              , (TextView)views[29]
              , (LinearLayout)views[3]
              , (LinearLayout)views[7]
              , (LinearLayout)views[11]
              , (LinearLayout)views[15]
              , (LinearLayout)views[19]
              , (LinearLayout)views[23]
              , (LinearLayout)views[27]
              , (ImageView)views[4]
              , (ImageView)views[8]
              , (ImageView)views[12]
              , (ImageView)views[16]
              , (ImageView)views[20]
              , (ImageView)views[24]
              , (ImageView)views[28]
              , (BaseToolbarBinding)views[1]);
      // Slots follow 2 + 4 × (entry − 1) + offset. Offset 1 is the question layout, 2 the image
      // and 3 the ask text, so entry 3's image is 2 + 8 + 2 = 12. Arguments are grouped by kind,
      // not by entry.
      // -1 sets every bit, so the binding counts as fully dirty until i() assigns its value.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)views[0]).setTag(null);
      // Linking the toolbar as a contained binding makes this binding its parent, so a rebind the
      // toolbar requests is handled through this root.
      ViewDataBinding binding = this.toolbar;
      if (binding != null) {
         setContainedBinding(binding);
      }

      this.setRootTag(root);
      this.invalidateAll();
   }

    @Override
   public final void executeBindings() {
      synchronized(this){
         this.mDirtyFlags = 0L;
      }

      // The screen has nothing of its own to bind, so the only work is running the toolbar's
      // pending pass.
      executeBindingsOn(this.toolbar);
   }

   public final boolean hasPendingBindings() {
      synchronized(this){
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Reached only when this binding is clean; it returns the toolbar's own answer, so a pending
      // toolbar pass keeps the whole screen pending.
      return !this.toolbar.hasPendingBindings() ? false : true;
   }

   public final void invalidateAll() {
      synchronized(this){
         // Bit 2 stands for invalidate-all, while bit 1 is set by onChangeToolbar when the toolbar
         // reports a change.
         this.mDirtyFlags = 2L;
      }

      // The toolbar is invalidated before the rebind request, so the executeBindingsOn call in the
      // coming pass finds work to do.
      this.toolbar.invalidateAll();
      this.requestRebind();
   }

   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is treated as the toolbar; any other id is ignored and reports no change.
      if (localFieldId != 0) {
         return false;
      } else {
         return this.onChangeToolbar((BaseToolbarBinding)object, fieldId);
      }
   }

   private boolean onChangeToolbar(BaseToolbarBinding binding, int fieldId) {
      // Field id 0 is data binding's BR._all, meaning every property changed. Only that case sets
      // bit 1 and returns true, which makes the library request a rebind.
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
      // Passing the owner down lets the included toolbar observe LiveData on the same lifecycle as
      // this screen.
      super.setLifecycleOwner(lifecycleOwner);
      this.toolbar.setLifecycleOwner(lifecycleOwner);
   }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }
}
