/*
 * Holds fixed references to one layout's views: a ConstraintLayout root, a Lottie animation view,
 * a title TextView and the binding of an included layout. The caller supplies all of them, and
 * none can change after construction.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LoadingLottieBinding implements ViewBinding {
   public final @NonNull ProcessingItemBinding includedBinding;
   public final @NonNull ConstraintLayout rootView;
   public final @NonNull LottieAnimationView animationView;
   public final @NonNull TextView titleView;

   public LoadingLottieBinding(@NonNull ConstraintLayout rootView, @NonNull ProcessingItemBinding includedBinding, @NonNull TextView titleView, @NonNull LottieAnimationView animationView) {
      this.rootView = rootView;
      this.includedBinding = includedBinding;
      this.titleView = titleView;
      this.animationView = animationView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      // Returns the ConstraintLayout passed in as root, not the animation or title view, so this
      // is the view a caller attaches to a parent.
      return this.rootView;
   }
}
