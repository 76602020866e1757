/*
 * Click handler that dismisses the given dialog, then calls PremiumPhaseRouter.startPhase4Activity
 * with the stored context and source string.
 */
package com.tools.transsion.belririo.util

import android.content.Context
import android.view.View
import com.tools.transsion.ad_business.util.BindingDialog

class DismissAndNavigateClick(
  @JvmField val dialog: BindingDialog<*>,
  @JvmField val context: Context,
  @JvmField val source: String
) : (View) -> Unit {
  override fun invoke(it: View) {
    dialog.dismiss()
    PremiumPhaseRouter.startPhase4Activity(context, source)
  }
}
