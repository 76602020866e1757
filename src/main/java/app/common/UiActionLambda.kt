/*
 * A one-argument UI callback whose behaviour is chosen by actionId. Action 0 sets
 * MultiActionLambda(0) as the onSuccess handler of a ResultCallbacks, so a successful result is
 * decrypted and stored as the current user. Action 1 fills a ServerFilterFormBinding form from
 * stored values: the VIP state from UserSession, the test MCC and country from ProductCache, and
 * three flags from HomeConfigStore. It also attaches a listener to each checkbox. Any other id
 * spins the icon of an IconBinding without end.
 */
package app.common

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import app.binding.IconBinding
import app.binding.ServerFilterFormBinding
import app.state.ResultCallbacks
import com.tools.transsion.belririo.view.fragment.ConnectModeSwitchListener
import com.tools.transsion.belririo.view.fragment.ForceMaxConnectingTimeListener
import com.tools.transsion.belririo.view.fragment.PayPhaseCheckedListener
import com.tools.transsion.belririo.view.fragment.ShowConnectReportListener

class UiActionLambda(val actionId: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (actionId) {
            0 -> {
                // An unchecked cast: the generic type is not verified at runtime, only that the
                // argument is a ResultCallbacks.
                val resultCallbacks = p1 as ResultCallbacks<Any>
                resultCallbacks.onSuccess = MultiActionLambda(0)
            }
            1 -> {
                val bottomServerFilterFormBinding = p1 as ServerFilterFormBinding
                // Only the exact string "2" counts as VIP, so any other value, including null,
                // leaves the box unchecked.
                val isVip = UserSession.vipStatusState.value == "2"
                val checkBox2 = bottomServerFilterFormBinding.vipCheckBox
                checkBox2.isChecked = isVip
                checkBox2.setOnCheckedChangeListener(ConnectModeSwitchListener())
                // Keys with no stored value show as empty text, not as "null".
                val mmkv2 = ProductCache.productStore
                bottomServerFilterFormBinding.mccContentEditText.setText(
                    mmkv2.decodeString("key_test_mcc") ?: "")
                bottomServerFilterFormBinding.countryInput.setText(
                    mmkv2.decodeString("key_test_country") ?: "")
                val checkBox3 = bottomServerFilterFormBinding.reportPageCheckBox
                // The report-page box defaults to checked when its key was never stored, while the
                // force-max and pay-phase boxes default to unchecked.
                val default =
                    HomeConfigStore.prefs.decodeBool(
                        "key_show_connect_report",
                        true
                    )
                // Each box gets its stored state before its listener is attached, so filling the
                // form does not fire that listener.
                checkBox3.isChecked = default
                checkBox3.setOnCheckedChangeListener(ShowConnectReportListener())
                val checkBox4 = bottomServerFilterFormBinding.forceMaxCheckBox
                checkBox4.isChecked =
                    HomeConfigStore.prefs.decodeBool(
                        "key_force_enable_max_connecting_time",
                        false
                    )
                checkBox4.setOnCheckedChangeListener(ForceMaxConnectingTimeListener())
                val checkBox5 = bottomServerFilterFormBinding.payPhaseCheckBox
                checkBox5.isChecked = HomeConfigStore.prefs.decodeBool(
                    "key_pay_phase_status",
                    false
                )
                checkBox5.setOnCheckedChangeListener(PayPhaseCheckedListener())
            }
            else -> {
                val dialogMaxAdBinding = p1 as IconBinding
                val ivLoading = dialogMaxAdBinding.ivIcon
                // Ending at 359 rather than 360 keeps a cycle from showing the same angle at both
                // ends.
                val ofFloat = ObjectAnimator.ofFloat(ivLoading, "rotation", 0.0f, 359.0f)
                // -1 is ValueAnimator.INFINITE: with a linear interpolator and a 1000 ms duration
                // the icon turns once per second, and nothing here stops it.
                ofFloat.repeatCount = -1
                ofFloat.duration = 1000L
                ofFloat.interpolator = LinearInterpolator()
                ofFloat.start()
            }
        }
    }
}
