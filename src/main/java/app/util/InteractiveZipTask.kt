/*
 * Runs on a background executor. It prunes old extraction folders, unzips the ad's archive and
 * posts the outcome through Preconditions.post. On success it sets the ad's indexLocation to the
 * index page it finds and posts a ForwardingCallback for the listener. On failure it tracks the
 * unzip with code 2 and posts an AdClickHandler instead.
 */
package app.util

import android.text.TextUtils
import app.zip.ZipUtils
import com.cloud.hisavana.sdk.common.athena.AthenaTracker
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO
import com.cloud.sdk.commonutil.util.AppContextHolder
import com.cloud.sdk.commonutil.util.Preconditions
import java.io.File

class InteractiveZipTask(
    private val zipPath: String,
    private val outputPath: String,
    private val ad: AdsDTO,
    private val listener: BackAdListener
) : Runnable {

    override fun run() {
        val cachePath =
            FileUtils.getCachePath(AppContextHolder.getContext()) + File.separator + "interactive_zip"

        if (!TextUtils.isEmpty(cachePath)) {
            val cacheDir = File(cachePath)
            if (cacheDir.exists() && cacheDir.isDirectory) {
                val files = cacheDir.listFiles()
                // Pruning starts at 10 entries and deletes all but 5 of them. For example, 12
                // entries cause the first 7 to be deleted, taken in listFiles order.
                if (files != null && files.size >= 10) {
                    val numberToDelete = files.size - 5
                    for (i in 0 until numberToDelete) {
                        val file = files[i]
                        if (file != null) {
                            FileUtils.deleteRecursive(file)
                        }
                    }
                }
            }
        }
        val isSuccess = ZipUtils.unzip(zipPath,outputPath)
        if (isSuccess) {
            ad.indexLocation = FileUtils.findIndexHtml(outputPath)
            Preconditions.post(ForwardingCallback(listener))
        } else {
            AthenaTracker.trackUnzip(ad, 2)
            Preconditions.post(AdClickHandler(listener))
        }
    }

}
