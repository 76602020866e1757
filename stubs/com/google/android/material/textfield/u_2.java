// Stand-in for Material's package-private PasswordToggleEndIconDelegate as the app's minifier named it
// (com.google.android.material.textfield.u_2); called members only: f is the edited field, q() refreshes the icon.
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class u_2 {
    public EditText f;
    private boolean passwordVisible;

    /** Refreshes the toggle state from the field: checked while the password is shown. */
    public void q() {
        passwordVisible = f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
