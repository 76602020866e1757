/*
 * Binds a title bar whose back icon and title text forward clicks to callbacks on a view model.
 * The constructor builds two ClickListener objects with source ids 1 and 2, which call back into
 * onClick. executeBindings installs them on the views through ThrottledClickHelper when bit 2 is
 * dirty. onClick reads the model at click time, so a model set later takes effect without
 * reinstalling the listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.ClickListener;
import app.resource.ViewIds;

import com.tools.transsion.base.util.ThrottledClickHelper;
import com.tools.transsion.belririo.viewmodel.activity.TitleBarViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TitleBarBinding2 extends TitleBarBaseBinding implements ClickListener.ClickHandler {
   /**
    * Only the two container ids are listed here. The icon and text still land in slots 1 and 2
    * through their binding tags, and slot 0 is the root.
    */
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @Nullable
    public final ClickListener backClickListener;
   @Nullable
    public final ClickListener titleClickListener;
    public long mDirtyFlags;

   static {
      sViewsWithIds.put(ViewIds.cl_title_bar, 3);
      sViewsWithIds.put(ViewIds.cl_header, 4);
   }

    public TitleBarBinding2(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
      this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private TitleBarBinding2(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root, Object[] views) {
      super(component
              , root
              , (ImageView)views[1]
              , (TextView)views[2]);
      this.mDirtyFlags = -1L;
      // The inflation tags are cleared on the bound views before the root takes this binding's
      // tag.
      this.backIcon.setTag((Object)null);
      ((ConstraintLayout)views[0]).setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.setRootTag(root);
      // The listeners are created inside the constructor, before invalidateAll, so they exist
      // before any pass can install them.
      this.backClickListener = new ClickListener(this, 1);
      this.titleClickListener = new ClickListener(this, 2);
      this.invalidateAll();
   }

    @Override
   public final void setViewModel(@Nullable TitleBarViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // Notifies property id 1 and schedules a rebind; executeBindings never tests bit 1, so the
      // model alone changes no view.
      this.notifyPropertyChanged(1);
      this.requestRebind();
   }

   // Source id 1 is the back icon, 2 the title text.
   @Override
   public final void onClick(int sourceId) {
      // A null model or a missing callback makes the click do nothing, and ids other than 1 and 2
      // are ignored.
      if (sourceId != 1) {
         if (sourceId == 2) {
            TitleBarViewModel model = this.viewModel;
            if (model != null) {
               Function0<Unit> action = model.onTitleClick;
               if (action != null) {
                  action.invoke();
               }
            }
         }
      } else {
         TitleBarViewModel model = this.viewModel;
         if (model != null) {
            Function0<Unit> action = model.onBackClick;
            if (action != null) {
               action.invoke();
            }
         }
      }

   }

    @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Bit 2 comes from invalidateAll or the constructor's -1, so listeners are installed on the
      // first pass and after each full invalidation, not on model changes.
      if ((dirtyFlags & 2L) != 0L) {
         ThrottledClickHelper.setThrottledClickListener(this.backIcon, this.backClickListener);
         ThrottledClickHelper.setThrottledClickListener(this.titleText, this.titleClickListener);
      }
   }

   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; a value of another type fails the cast with a
        // ClassCastException.
        if (com.tools.transsion.belririo.BR.viewModel == variableId) {
            setViewModel((TitleBarViewModel) variable);
            return true;
        }
        return false;
    }
}
