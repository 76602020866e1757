/*
 * Abstract base for the always-on layout binding. It holds the toolbar binding and six views as
 * final fields, each set once in the constructor. It declares one observed local field to
 * ViewDataBinding, which the subclass treats as the toolbar with id 0.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding.BaseToolbarBinding;

public abstract class AlwaysOnLayoutBinding extends ViewDataBinding {

    @NonNull
    public final BaseToolbarBinding baseToolbar;

    @NonNull
    public final ImageView alwaysOnBigImage;

    @NonNull
    public final TextView alwaysOnDesc;

    @NonNull
    public final ImageView alwaysOnNext;

    @NonNull
    public final RadioGroup alwaysOnSelectedPosition;

    @NonNull
    public final ImageView alwaysOnPrevious;

    @NonNull
    public final TextView alwaysOnTitle;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Fields are assigned by position: spinnerLayout becomes alwaysOnTitle, languagePositionLayout
     * alwaysOnBigImage, languageLayout alwaysOnDesc, languageTitleLayout alwaysOnPrevious,
     * languageDescLayout alwaysOnNext, and languageSelectedLayout alwaysOnSelectedPosition.
     */
    public AlwaysOnLayoutBinding(Object bindingComponent, View root, TextView spinnerLayout
            , ImageView languagePositionLayout, TextView languageLayout, ImageView languageTitleLayout, ImageView languageDescLayout, RadioGroup languageSelectedLayout
            , BaseToolbarBinding baseToolbarLayout){
        super(bindingComponent, root, 1);
        this.alwaysOnTitle = spinnerLayout;
        this.alwaysOnBigImage = languagePositionLayout;
        this.alwaysOnDesc = languageLayout;
        this.alwaysOnPrevious = languageTitleLayout;
        this.alwaysOnNext = languageDescLayout;
        this.alwaysOnSelectedPosition = languageSelectedLayout;
        this.baseToolbar = baseToolbarLayout;
    }


}
