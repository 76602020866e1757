/*
 * Holds the ConstraintLayout root, an EditText and an ImageView of a search layout for a generated
 * subclass, with no variables and 0 tracked observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText contentEditText;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The EditText argument becomes contentEditText and the ImageView becomes backImage.
     */
    public SearchBinding(Object component, View view, ConstraintLayout constraintLayout2,
                            EditText EditText, ImageView imageView) {
        super(component, view, 0);
        rootLayout = constraintLayout2;
        contentEditText = EditText;
        backImage = imageView;

    }

}
