package com.tools.transsion.belririo.util

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.view.View
import app.common.HomeConfigStore
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.model.HomeTopAreaConfigBean
import com.tools.transsion.belririo.view.activity.PremiumPhase2Activity
import com.tools.transsion.belririo.view.fragment.HomeFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Click listener used in two places.
 *
 * Dialog form: dismisses the dialog and opens [PremiumPhase2Activity].
 *
 * Home top area close button form:
 * 1. Hides the top area
 * 2. Saves today's date
 * 3. Reports analytics event with top ID
 */
class HomeTopAreaClickHandler private constructor(
  @JvmField val kind: Int,
  @JvmField val owner: View.OnCreateContextMenuListener,
  @JvmField val payload: Any,
  @JvmField val source: String,
) : (View) -> Unit {

  /**
   * Only these constructors set kind. Kind 0 always pairs a dialog with a Context, and kind 1 a
   * HomeFragment with a HomeTopAreaConfigBean, so the casts in invoke hold.
   */
  constructor(dialog: BindingDialog<*>, context: Context, source: String) : this(0, dialog, context, source)

  constructor(
    fragment: HomeFragment,
    source: String,
    topAreaConfigBean: HomeTopAreaConfigBean,
  ) : this(1, fragment, topAreaConfigBean, source)

  override fun invoke(it: View) {
    when (kind) {
      0 -> {
        (owner as BindingDialog<*>).dismiss()
        val context = payload as Context
        context.startActivity(Intent(context, PremiumPhase2Activity::class.java).apply {
          putExtra("source", source)
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
      }

      else -> {
        val binding = (owner as HomeFragment).binding
        // Hide the top area
        binding.footer.root.visibility = View.GONE

        // Save today's date
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // Stores only the local calendar day as yyyy-MM-dd, with no time part.
        HomeConfigStore.prefs.encode("key_last_user_close_home_top_area_date", today)

        // Report analytics event
        val event = Analytics.Event.obtain()
        // Source "4" reports vip and "5" reports expire. Any other source reports non_vip.
        val type = when (source) {
          "4" -> "vip"
          "5" -> "expire"
          else -> "non_vip"
        }
        event.put(type, "from")
        // The bean's recordKey is reported as the id of the closed top area.
        event.put((payload as HomeTopAreaConfigBean).recordKey, "id")
        event.put("close", "type")
        event.send("top_click")
      }
    }
  }
}
