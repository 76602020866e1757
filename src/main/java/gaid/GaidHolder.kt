package gaid

import android.content.Context
import android.content.Intent
import android.net.Uri

/** The Google advertising id read at start-up, plain and encrypted, for the upgrade requests. */
object GaidHolder {
    @JvmField
    @Volatile
    var gaid: String? = null

    @JvmField
    @Volatile
    var encryptedGaid: String? = null

    /**
     * Starts the upgrade of [pkg]: its store page, opened directly when [directDwl] asks for a
     * direct download. [hoverBtn] only shapes the SDK's own download button, which is not shown.
     */
    fun startUpgrade(pkg: String?, directDwl: Boolean, hoverBtn: Boolean, context: Context) {
        val target = pkg ?: context.packageName
        val uri = if (directDwl) "market://details?id=$target" else "https://play.google.com/store/apps/details?id=$target"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
