/*
 * Starts extracting an interactive ad's zip into a new timestamped cache folder. It reports
 * success straight away instead when that folder already exists and the ad has an index location.
 */
package app.util

import com.cloud.hisavana.sdk.data.bean.response.AdsDTO
import com.cloud.sdk.commonutil.util.AppContextHolder
import com.cloud.sdk.commonutil.util.TaskExecutor
import java.io.File

object InteractiveZipLoader {

    @JvmStatic
    fun load(ad: AdsDTO?, zipPath: String, backAdListener: BackAdListener) {

        val time = System.currentTimeMillis();

        val outputPath =
            FileUtils.getCachePath(AppContextHolder.getContext()) + File.separator + "interactive_zip" + File.separator + time

        // 判断是否已解压
        val cacheDir = File(outputPath)
        if (cacheDir.exists() && !ad?.indexLocation.isNullOrEmpty()) {
            backAdListener.onComplete(true)
        } else {
            // A null ad skips extraction, and the listener is not called.
            ad?.let {
                TaskExecutor.execute(InteractiveZipTask(zipPath,outputPath,it,backAdListener))
            }
        }

    }
}
