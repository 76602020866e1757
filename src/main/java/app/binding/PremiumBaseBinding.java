/*
 * Declares the widget references and view-model slot of the premium page binding. The concrete
 * subclass fills the fields through this constructor and implements setViewModel to store the
 * model and schedule a rebind. The local field count of 0 means no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel3;

public abstract class PremiumBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RelativeLayout contentRoot;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final LinearLayout termsLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Starts null. The subclass reads it at click time, not at bind time.
     */
    public PremiumViewModel3 viewModel;

    /**
     * Arguments do not follow field order: the third fills actionText and the fifth fills
     * descText. Callers must pass views by position, as the subclass does.
     */
    public PremiumBaseBinding(Object obj, View view, RelativeLayout contentRoot, ProgressBar pb,
                              TextView textView, ImageView imageView, TextView actionText,
                              RecyclerView rv, LinearLayout termsLayout, TextView titleText) {
        super(obj, view, 0);
        this.contentRoot = contentRoot;
        this.loadingBar = pb;
        this.actionText = textView;
        this.iconView = imageView;
        this.descText = actionText;
        this.productList = rv;
        this.termsLayout = termsLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable PremiumViewModel3 premiumViewModel3);
}
