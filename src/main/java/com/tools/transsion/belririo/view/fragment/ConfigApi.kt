package com.tools.transsion.belririo.view.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.vpn.VpnServerUrls

/** Web pages of the back end the drawer links to. */
object ConfigApi {
    val menuUrl: String?
        get() = VpnServerUrls.getVpnServerUrl() + "faq"

    val feedbackUrl: String?
        get() = VpnServerUrls.getVpnServerUrl() + "feedback"
}

/** Opens this URL in a browser; nothing happens when no app can show it. */
fun String.openBrowserUrl(context: Context) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(this)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}
