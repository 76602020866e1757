/*
 * Action listener that pops the premium fragment off its navigation back stack when triggered.
 */
package com.tools.transsion.belririo.view.fragment

import app.ui2.PopupBuilderHolder

class PremiumBackCallback(
    val fragment: PremiumFragment
) : PopupBuilderHolder.OnActionListener {
    override fun onAction() {
        fragment.navController.popBackStack()
    }
}
