package com.cloud.hisavana.sdk.common.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.tn.tranpay.fragment.PaySubFragment
import com.tools.transsion.belririo.view.fragment.AlwaysOnFragment
import app.util.ClickThrottle
import analytics.Analytics

class ViewActionClickListener(val target: Any, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val target = target
        when (kind) {
        0 -> {
                val activity = target as TornetraRewardedActivity
                activity.videoView?.toggleVolume()
                return
            }
        1 -> {
                val outer = (target as StyledPlayerControlView.i_2).`this$0$`
                val player = outer.O
                if (player != null) {
                    val params = player.u()
                    outer.O.g(params.a().b(3).d().a())
                    outer.l0.dismiss()
                }
                return
            }
        2 -> {
                PaySubFragment.handleClick(target as PaySubFragment, view)
                return
            }
        else -> {
                // Ignore clicks that come within one second of the previous one.
                if (System.currentTimeMillis() - ClickThrottle.lastClickTime < 1000L) {
                    return
                }
                ClickThrottle.lastClickTime = System.currentTimeMillis()
                val fragment: Fragment = target as AlwaysOnFragment
                fragment.startActivity(Intent("android.settings.VPN_SETTINGS"))
                Analytics.Event.create().send("alwaysonvpn_click_settings")
                return
            }
        }
    }
}
