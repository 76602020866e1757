// Stand-in for the TranPay payment SDK's subscription pay page (com.tn.tranpay.fragment.PaySubFragment), which no
// registry serves; called members only. The stand-in SDK opens no pay page, so its clicks have nothing to act on.
package com.tn.tranpay.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

open class PaySubFragment : Fragment() {
    companion object {
        @JvmStatic
        fun onPrimaryClick(binding: ViewBinding, view: View?) {}

        @JvmStatic
        fun onSecondaryClick(binding: ViewBinding, view: View?) {}

        @JvmStatic
        fun handleClick(fragment: PaySubFragment, view: View?) {}
    }
}
