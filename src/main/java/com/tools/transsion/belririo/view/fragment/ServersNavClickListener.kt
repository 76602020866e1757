/*
 * Click handler that tags the shared bundle with a source value and navigates from the home screen
 * to the servers screen, logging instead of crashing when navigation fails.
 */
package com.tools.transsion.belririo.view.fragment

import android.os.Bundle
import android.view.View
import com.cylerex.common.ToolLog
import app.resource.ViewIds

class ServersNavClickListener(private val args: Bundle, private val fragment: HomeFragment) :
    (View) -> Unit {

    override fun invoke(p1: View) {
        // This writes into the caller's bundle, so the source key stays set after the click.
        args.putString("source", "homepage_click_reginon_top")
        val navController = fragment.navController
        // Without a controller, the click is ignored and nothing is logged.
        if (navController != null) {
            try {
                // Null navigation options mean the action's own defaults apply.
                navController.navigate(
                    ViewIds.action_homeFragment_to_serversFragment,
                    args,
                    null
                )
            } catch (e: Exception) {
                ToolLog.error("NavControllerExt", "safeNav error:" + e.message)
            }
        }
    }
}
