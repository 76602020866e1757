// Stand-in for the TranPay payment SDK's web pay page (com.tn.tranpay.fragment.TranPayWebFragment), which no
// registry serves; called members only. The stand-in SDK opens no pay page, so its clicks have nothing to act on.
package com.tn.tranpay.fragment

import android.view.View
import androidx.fragment.app.Fragment

open class TranPayWebFragment : Fragment() {
    companion object {
        @JvmStatic
        fun onViewClick(fragment: TranPayWebFragment, view: View?) {}

        @JvmStatic
        fun f(fragment: TranPayWebFragment, view: View?) {}

        @JvmStatic
        fun h(fragment: TranPayWebFragment, view: View?) {}
    }
}
