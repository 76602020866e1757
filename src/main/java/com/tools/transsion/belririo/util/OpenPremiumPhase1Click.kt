/*
 * Dialog click handler that dismisses the dialog and starts PremiumPhase1Activity with the source
 * as an extra; FLAG_ACTIVITY_NEW_TASK lets the start succeed when context is not an Activity.
 */
package com.tools.transsion.belririo.util

import android.content.Context
import android.content.Intent
import android.view.View
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.belririo.view.activity.PremiumPhase1Activity

class OpenPremiumPhase1Click(
  @JvmField val dialog: BindingDialog<*>,
  @JvmField val context: Context,
  @JvmField val source: String
) : (View) -> Unit {
  override fun invoke(it: View) {
    dialog.dismiss()
    context.startActivity(Intent(context, PremiumPhase1Activity::class.java).apply {
      putExtra("source", source)
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    })
  }
}
