/*
 * A clickable text span. A tap dismisses its dialog and navigates from the home fragment to the
 * servers screen, passing a source tag in the bundle.
 */
package com.tools.transsion.belririo.view.fragment

import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.util.BindingDialog
import app.binding.ThreeTextBinding
import app.resource.ViewIds

class ServersNavigationSpan(
    private val dialog: BindingDialog<*>,
    private val fragment: HomeFragment
) : ClickableSpan() {

    override fun onClick(view: View) {
        dialog.dismiss()
        val navController = fragment.navController
        val actionId = ViewIds.action_homeFragment_to_serversFragment
        val bundle = bundleOf("source" to "homepage_click_reginon_top")
        // With no NavController only the dismiss happens. Navigation errors, such as an action the
        // current destination lacks, are logged instead of thrown.
        if (navController != null) {
            try {
                navController.navigate(actionId, bundle, null)
            } catch (e: Exception) {
                ToolLog.error("NavControllerExt", "safeNav error:" + e.message)
            }
        }
    }
}
