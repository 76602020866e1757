/*
 * Handles the start tap of the auto-test dialog. It closes the dialog, then reads the area radio
 * group and the delay and max-count fields from the dialog binding, and raises those numbers to
 * their minimums. It toasts the chosen settings and runs ConnectToServersLambda through
 * serverListViewModel.launchWithLoading(false). If the binding is null, the text reads as "null",
 * so both limits fall back to their minimums and the second server list is used.
 */
package com.tools.transsion.belririo.view.fragment

import android.view.View
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.util.CustomToastUtil
import com.tools.transsion.belririo.util.LazyServices
import app.binding.VpnSettingsBaseBinding
import app.resource.ViewIds
import app.servers.ConnectToServersLambda

class AutoTestStartListener(
    private val dialog: BindingDialog<*>,
    private val fragment: HomeFragment,
) : (View) -> Unit {

    override fun invoke(it: View) {
        dialog.dismiss()
        val binding3 = dialog.binding as VpnSettingsBaseBinding?
        val selectedRadioId = binding3?.rgArea?.checkedRadioButtonId
        // An unchecked group or any other id picks the same list as rb_pakistan.
        val servers = when {
            selectedRadioId == ViewIds.rb_india -> LazyServices.first.value
            selectedRadioId == ViewIds.rb_pakistan -> LazyServices.second.value
            selectedRadioId == ViewIds.rb_ex1 -> LazyServices.third.value
            else -> LazyServices.second.value
        }
        // Node loop delay in seconds, at least 30
        val delayStr = binding3?.etDelayContent?.text.toString()
        var delay = delayStr.toIntOrNull() ?: 0
        // For example, a blank field or "12" becomes 30, while "45" stays 45.
        if (delay <= 29) {
            delay = 30
        }
        // Max loop count, at least 1
        val countStr = binding3?.etMaxCountContent?.text.toString()
        var maxCount = countStr.toIntOrNull() ?: 0
        if (maxCount <= 0) {
            maxCount = 1
        }
        CustomToastUtil.showToastMessage("Auto test start\uff0cNode loop delay time\uff1a" + delay + " seconds\uff0cmax loop count\uff1a" + maxCount + " times")
        val vm = fragment.serverListViewModel
        vm.launchWithLoading(false) {
            ConnectToServersLambda(vm, maxCount, servers as ArrayList<String>, delay).invoke()
        }
    }
}
