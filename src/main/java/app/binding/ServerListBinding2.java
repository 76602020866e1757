/*
 * Abstract data binding base for the server list screen. It stores the back image, empty-state
 * layout, progress indicator, retry button and RecyclerView handed in by a subclass. It declares
 * no view-model variable and reserves no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ServerListBinding2 extends ViewDataBinding {
  /**
   * Final, so its value is fixed once, to 0, by the static initializer below.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutNoServers;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final RecyclerView serversList;

  static {
    DEFAULT_VALUE = 0;
  }

  public ServerListBinding2(Object _bindingComponent, View _root,
      ImageView ivBack, LinearLayout layoutNoServers, LinearProgressIndicator progressIndicator,
      MaterialButton retryButton, RecyclerView serversList) {
    // Zero observable local field slots, since this binding has no variable to observe.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.layoutNoServers = layoutNoServers;
    this.progressIndicator = progressIndicator;
    this.retryButton = retryButton;
    this.serversList = serversList;
  }
}
