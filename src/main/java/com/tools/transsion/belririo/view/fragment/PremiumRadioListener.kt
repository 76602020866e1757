package com.tools.transsion.belririo.view.fragment

import android.widget.RadioGroup
import app.resource.ViewIds

class PremiumRadioListener(private val fragment: PremiumFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val f = fragment

        // Any other checked id leaves the description, plan list, type and defaultState as they
        // were.
        when (checkedId) {
            ViewIds.rb1 -> {
                f.premiumViewModel.descLiveData.setValue(f.premiumViewModel.firstInfo?.desc)
                f.premiumAdapter.apply {
                    // When this info is null the list becomes empty, so plans from the previous
                    // tab are not left showing.
                    plans = f.premiumViewModel.firstInfo?.plan ?: emptyList()
                    notifyDataSetChanged()
                }
                f.premiumViewModel.typeLiveData.setValue(f.premiumViewModel.firstInfo?.type)
                // The fragment keeps the id of the last button handled here.
                f.defaultState = ViewIds.rb1
            }

            ViewIds.rb2 -> {
                f.premiumViewModel.descLiveData.setValue(f.premiumViewModel.secondInfo?.desc)
                f.premiumAdapter.apply {
                    plans = f.premiumViewModel.secondInfo?.plan ?: emptyList()
                    notifyDataSetChanged()
                }
                f.premiumViewModel.typeLiveData.setValue(f.premiumViewModel.secondInfo?.type)
                f.defaultState = ViewIds.rb2
            }

            ViewIds.rb3 -> {
                f.premiumViewModel.descLiveData.setValue(f.premiumViewModel.thirdInfo?.desc)
                f.premiumAdapter.apply {
                    plans = f.premiumViewModel.thirdInfo?.plan ?: emptyList()
                    notifyDataSetChanged()
                }
                f.premiumViewModel.typeLiveData.setValue(f.premiumViewModel.thirdInfo?.type)
                f.defaultState = ViewIds.rb3
            }
        }
    }
}
