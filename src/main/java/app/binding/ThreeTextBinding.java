/*
 * Abstract data-binding base holding three TextViews, named title, subtitle and footer, which a
 * subclass supplies and which stay fixed afterward. The zero local field count passed to
 * ViewDataBinding means it observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
   public final @NonNull
   TextView titleView;
   public final @NonNull
   TextView subtitleView;
   public final @NonNull
   TextView footerView;

   public ThreeTextBinding(Object bindingComponent, View root, TextView titleView, TextView subtitleView, TextView footerView) {
      super(bindingComponent, root, 0);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.footerView = footerView;
   }
}
