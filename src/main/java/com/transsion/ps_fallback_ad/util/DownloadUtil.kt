/*
 * Downloads one ad image into the app's private files directory and records where it landed. Each
 * call goes through a single mutex, so only one download runs at a time, and the work happens on
 * the IO dispatcher. The image type is guessed from the URL and picks the file extension; Glide
 * fetches the bytes; the result is copied under a random name into filesDir/ps_ad_image; and the
 * repository is updated with that path for the model's id. Failures are only logged, and the
 * repository is left unchanged.
 */
package com.transsion.ps_fallback_ad.util

import android.webkit.MimeTypeMap
import com.bumptech.glide.Glide
import com.transsion.ps_fallback_ad.PSFallbackAdManager
import com.transsion.ps_fallback_ad.database.model.PsAdModel
import com.transsion.ps_fallback_ad.model.repo.PsAdRepository
import java.io.File
import java.net.URLConnection
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@OptIn(ExperimentalUuidApi::class)
internal object DownloadUtil {

    // serializes image downloads, one at a time
    private val mutex: Mutex = Mutex()

    /**
     * download image
     *
     * @param psAdRepo ad repository
     * @param model ad item
     */
    internal suspend fun downloadImage(psAdRepo: PsAdRepository, model: PsAdModel) {
        // Concurrent callers suspend here until the current download finishes.
        mutex.withLock {
            // Without a context there is no filesDir or Glide host, so the download is skipped.
            if (RuntimeUtil.isFrameworkInitialized()) {
                withContext(Dispatchers.IO) {
                    try {
                        val mimeType =
                            URLConnection.guessContentTypeFromName(model.imgUrl)
                        val extension =
                            MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "jpg"
                        val fileName = Uuid.random().toString() + "." + extension
                        val filePath = "${PSFallbackAdManager.context!!.filesDir}" +
                                "${File.separator}ps_ad_image${File.separator}" +
                                fileName
                        val file = File(filePath)
                        if (!file.exists()) {
                            file.parentFile?.mkdirs()
                            // submit().get() blocks until Glide has the file, which is acceptable
                            // only because this runs on Dispatchers.IO.
                            val imageFile =
                                Glide.with(PSFallbackAdManager.context!!).downloadOnly()
                                    .load(model.imgUrl).submit().get()
                            // The copy is placed in filesDir/ps_ad_image, so the stored path
                            // points there rather than at Glide's own file.
                            imageFile.copyTo(file)
                            LogUtil.printLog("download success: ${model.imgUrl}")
                            // This runs only after the copy succeeds, so the repository never
                            // points at a missing file from this call.
                            psAdRepo.updatePsAd(model.id, file.path)
                        } else {
                            LogUtil.printLog("download skipped: ${model.imgUrl}")
                        }
                    } catch (e: Exception) {
                        LogUtil.printLog("download failed: ${model.imgUrl},reason: ${e.message}")
                    }
                }
            } else {
                LogUtil.printLog("download failed: ${model.imgUrl},framework is not initialized")
            }
        }
    }

}
