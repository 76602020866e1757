/*
 * When the popup reports it is done, pops the premium fragment's navigation back stack once.
 */
package com.tools.transsion.belririo.view.fragment

import app.ui2.PopupBuilderHolder

class NavigateUpCallback(private val fragment: PremiumFragment) : PopupBuilderHolder.OnDoneListener {
    override fun onDone() {
        fragment.navController.popBackStack()
    }
}
