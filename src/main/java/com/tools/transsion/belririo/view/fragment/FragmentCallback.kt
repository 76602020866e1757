/*
 * A two-argument function object whose behaviour is chosen by kind. Kind 0 treats target as a
 * HomeFragment and moves its sale-gift view vertically by the drag delta in p2, which must be a
 * Float; p1 is ignored. It clamps the new position and saves it to preferences. Any other kind
 * sets orderError on a PremiumProductViewModel2. Both paths return Unit.
 */
package com.tools.transsion.belririo.view.fragment

import android.content.res.Resources
import android.util.TypedValue
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel2

class FragmentCallback(
    val target: Any,
    val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val dy = p2 as Float
                val fragment = target as HomeFragment
                fragment.screenHeight = Resources.getSystem().displayMetrics.heightPixels
                val newY = fragment.binding.notMissSaleGift.y + dy
                val minY = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 56.0f, Resources.getSystem().displayMetrics
                )
                val bottomLimit = fragment.screenHeight - TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 80.0f, Resources.getSystem().displayMetrics
                )
                // Keeps the view between 56 dp from the top and 80 dp above the screen bottom. For
                // example, at density 2 on a 2000 px screen with a 100 px view, the range is 112
                // to 1740, so a y of 1800 becomes 1740.
                val clampedY = newY.coerceIn(minY, bottomLimit - fragment.binding.notMissSaleGift.height)
                fragment.binding.notMissSaleGift.y = clampedY
                // Each drag step writes the position again, so the stored value is wherever the
                // view stopped last.
                SharePreferenceUtil.setParam(
                    MainApplication.instance,
                    "new_user_config_name",
                    "new_user_normal_sale_float_show_high",
                    clampedY
                )
            }
            else -> {
                (target as PremiumProductViewModel2).orderError.setValue("ShowRequestFailed")
            }
        }
        return Unit
    }
}
