/*
 * Switches the premium screen between three plan groups held by the view model. The checked radio
 * button picks premiumInfo, upgradedInfo or pendingInfo. That group's description, plans and type
 * are pushed into the view model's LiveData and the plan adapter, and the chosen button id is
 * saved in defaultState.
 */
package com.tools.transsion.belririo.view.fragment

import android.widget.RadioGroup
import app.resource.ViewIds

class PremiumRadioListener(private val fragment: PremiumFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val f = fragment

        // Ids other than rb1, rb2 and rb3 change nothing, including defaultState.
        when (checkedId) {
            ViewIds.rb1 -> {
                f.premiumViewModel.descLiveData.setValue(f.premiumViewModel.premiumInfo?.desc)
                f.premiumAdapter.apply {
                    // If the chosen info object is null, the description and type become null and
                    // the list is emptied rather than an error being raised.
                    plans = f.premiumViewModel.premiumInfo?.getPlan() ?: emptyList()
                    notifyDataSetChanged()
                }
                f.premiumViewModel.typeLiveData.setValue(f.premiumViewModel.premiumInfo?.type)
                f.defaultState = ViewIds.rb1
            }

            ViewIds.rb2 -> {
                f.premiumViewModel.descLiveData.setValue(f.premiumViewModel.upgradedInfo?.desc)
                f.premiumAdapter.apply {
                    plans = f.premiumViewModel.upgradedInfo?.getPlan() ?: emptyList()
                    notifyDataSetChanged()
                }
                f.premiumViewModel.typeLiveData.setValue(f.premiumViewModel.upgradedInfo?.type)
                f.defaultState = ViewIds.rb2
            }

            ViewIds.rb3 -> {
                f.premiumViewModel.descLiveData.setValue(f.premiumViewModel.pendingInfo?.desc)
                f.premiumAdapter.apply {
                    plans = f.premiumViewModel.pendingInfo?.getPlan() ?: emptyList()
                    notifyDataSetChanged()
                }
                f.premiumViewModel.typeLiveData.setValue(f.premiumViewModel.pendingInfo?.type)
                f.defaultState = ViewIds.rb3
            }
        }
    }
}
