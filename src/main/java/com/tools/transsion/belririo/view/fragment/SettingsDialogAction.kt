/*
 * Opens the system Settings screen from the home fragment, then closes the dialog.
 */
package com.tools.transsion.belririo.view.fragment

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.tools.transsion.ad_business.util.BindingDialog

class SettingsDialogAction(private val dialog: BindingDialog<*>, private val fragment: HomeFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Uses the fragment to launch the activity, so the fragment must still be attached when
        // this runs.
        fragment.startActivity(Intent(Settings.ACTION_SETTINGS))
        dialog.dismiss()
    }
}
