/*
 * Declares the plan list screen's view references and the nullable PremiumViewModel it renders.
 * The subclass fills the views from its mapped array and implements setUiState to store the model
 * and trigger a rebind. Twelve observable slots are reserved for the model's LiveData fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.premium2.PremiumViewModel;

public abstract class PlanListBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;
    @NonNull
    public final ImageView backIcon;
    public static final int defaultValue = 0 ;

    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final RecyclerView planList;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioButton radioButton3;
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * Null until setUiState runs; with a null model the subclass binds null text and the
     * visibilities that false flags produce.
     */
    @Nullable
    public PremiumViewModel uiState;

    public PlanListBaseBinding(Object component, View root, ImageView imageView, RecyclerView recyclerView, LinearProgressIndicator progressIndicator, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioGroup radioGroup, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // Twelve slots match indices 0-11 that the subclass passes to updateLiveDataRegistration
        // and handles in onFieldChange.
        super(component, root, 12);
        this.backIcon = imageView;
        this.planList = recyclerView;
        this.progressIndicator = progressIndicator;
        this.radioButton1 = radioButton;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioGroup = radioGroup;
        this.actionText = textView;
        this.hintText = textView2;
        this.descriptionText = textView3;
        this.headerText = textView4;
    }

    /**
     * Implementations store the model and mark it dirty so the next executeBindings re-reads every
     * LiveData field.
     */
    public abstract void setUiState(@Nullable PremiumViewModel viewModel);
}
