/*
 * Runs one of eight posted actions chosen by type, after casting target to the class that branch
 * needs. Type 1 fetches the advertising id and stores it, both raw and encrypted, in memory and in
 * preferences. Type 2 resets fields on a progress bar and posts a delayed callback. Type 6 deletes
 * stored ad rows for one seat id. The remaining types hand target to a method on its own class.
 * Exceptions are caught only in types 1 and 6; in the other branches they propagate to whoever
 * runs the task.
 */
package app.task

import adid.AdIdProvider
import android.app.Application
import android.text.TextUtils
import androidx.core.widget.ContentLoadingProgressBar
import ad.util.AppContextHolder
import com.obrevel.xray.service.V2RayVpnService
import com.applovin.impl.p1_2
import com.applovin.impl.y3_2
import com.cloud.tornetra.sdk.AdDbQuery
import com.cloud.tornetra.sdk.AdLogger
import com.google.android.exoplayer2.source.rtsp.l_2
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import gaid.CryptoUtils
import gaid.GaidHolder
import gaid.PrefsManager
import event.AdEventHelper

/** Runs one of several posted tasks, selected by [type], on [target]. */
class TaskRunnable(@JvmField val target: Any?, @JvmField val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> (this.target as SsMediaSource).v()
            1 -> {
                val context = this.target as Application
                try {
                    // Any exception from the fetch or the saves below is printed and swallowed, so
                    // values already stored stay in place and the later steps are skipped.
                    val googleId = AdIdProvider.fetchInfo(context).googleId
                    // TextUtils.isEmpty is true for both null and "", so a missing id leaves
                    // GaidHolder and the preferences untouched.
                    if (!TextUtils.isEmpty(googleId)) {

                        // The in-memory copy is set before the preference write, so it holds the
                        // new id even if persisting fails.
                        GaidHolder.gaid = googleId
                        // Save in SharePref
                        PrefsManager.create(context).put("KV_UPGRADE_GAID_VALUE", GaidHolder.gaid)

                        // Encrypt the GAID
                        val packageName = context.packageName
                        // The package name is the second argument to the encryption. Only a
                        // non-empty result replaces encryptedGaid, so if encryption fails the raw
                        // id is updated while the old encrypted value stays.
                        val encryptGaid = CryptoUtils.encrypt(googleId, packageName)
                        if (!TextUtils.isEmpty(encryptGaid)) {
                            // The isEmpty check above already excludes null, so the !! cannot
                            // throw.
                            GaidHolder.encryptedGaid = encryptGaid!!
                            // Save in Pref
                            PrefsManager.create(context)
                                .put("KV_UPGRADE_GAID_ENCRYPT_VALUE", GaidHolder.encryptedGaid)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }

            2 -> {
                val progressBar = this.target as ContentLoadingProgressBar
                // The fields are reset and pending callback e is removed before anything is
                // posted. Callback f is posted with a 500 ms delay only while c is false, and
                // because c is then set to true, running this again does not post a second copy
                // until c is cleared elsewhere.
                progressBar.a = -1L
                progressBar.d = false
                progressBar.removeCallbacks(progressBar.e)
                progressBar.b = false
                if (!progressBar.c) {
                    progressBar.postDelayed(progressBar.f, 500L)
                    progressBar.c = true
                }
            }
            3 -> {
                V2RayVpnService.handlePostedTask(this.target as V2RayVpnService)
            }

            4 -> {
                p1_2.e(this.target as p1_2)
            }

            5 -> {
                y3_2.i(this.target as y3_2)
            }

            6 -> {

                val where = "DELETE FROM adList_room WHERE codeSeatId = ? AND is_offline_ad = ? "
                // The selection arguments bind in order, the seat id from target first and then
                // "0" for is_offline_ad, so rows marked with another is_offline_ad value for that
                // seat remain.
                val selection = arrayOf(this.target as String, "0")

                try {
                    AppContextHolder.get().contentResolver.delete(
                        AdDbQuery.AD_LIST_URI,
                        where,
                        selection
                    )
                } catch (e: Exception) {
                    // A failed delete is logged under the "AdDbHelper" tag and is not rethrown, so
                    // the task ends normally.
                    AdEventHelper.logError(
                        e,
                        StringBuilder("delete online ad err : "),
                        AdLogger.get(),
                        "AdDbHelper"
                    )
                }

            }

            else -> {

                // Every type outside 0 to 6 falls through to here, so an unknown code is treated
                // as an l_2 target.
                l_2.p(this.target as l_2)
            }
        }
    }
}
