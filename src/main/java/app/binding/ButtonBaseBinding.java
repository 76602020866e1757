/*
 * Abstract base for a layout with a title, a description and a material action button, each kept
 * as a final field that callers reach directly. It registers 0 local fields with ViewDataBinding,
 * so no observable is watched through it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBaseBinding extends ViewDataBinding {
   @NonNull
   public final MaterialButton actionButton;
   @NonNull
   public final TextView descText;
   @NonNull
   public final TextView titleText;

   public ButtonBaseBinding(Object component, View root, MaterialButton actionButton, TextView descText, TextView titleText) {
      super(component, root, 0);
      this.actionButton = actionButton;
      this.descText = descText;
      this.titleText = titleText;
   }
}
