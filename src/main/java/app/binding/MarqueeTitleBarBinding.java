/*
 * Plain view binding, not data binding. It keeps the root ConstraintLayout, two marquee text views
 * and a top bar passed to the constructor, and getRoot hands back that root. It has no variables,
 * dirty flags or rebind logic.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tools.transsion.base.view.MarqueeTextView;
import com.tools.transsion.base.view.TopBarView;

public final class MarqueeTitleBarBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final MarqueeTextView tvSubtitle;

  @NonNull
  public final TopBarView titleBar;

  public MarqueeTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarqueeTextView tvTitle, @NonNull MarqueeTextView tvSubtitle,
      @NonNull TopBarView titleBar) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the exact ConstraintLayout given to the constructor, which the annotation requires
    // to be non-null.
    return rootView;
  }
}
