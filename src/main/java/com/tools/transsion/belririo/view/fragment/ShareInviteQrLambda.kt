/*
 * Builds a QR code for the current invite share URL and caches it as a PNG named by the URL's md5
 * under the app's files directory. The file is then handed to a share chooser through the
 * fragment's result launcher. Bitmap work and file I/O run on the IO dispatcher, while the intent
 * is built after returning to the caller's context. A blank URL ends the call early. A failed
 * write leaves no file, so nothing is shared or tracked.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import androidx.core.content.FileProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.tools.transsion.base.BaseApplication
import com.tn.tranpay.helper.md5
import app.common.UserSession
import kotlinx.coroutines.withContext
import logging.LogTag
import qrcode.QrCodeUtils
import app.resource.DrawableRes
import java.io.File
import java.io.FileOutputStream
import java.util.HashMap

// 生成带应用图标的邀请二维码图片并分享
class ShareInviteQrLambda(private val fragment: InviteFragment) {
    suspend fun invoke() {
        val url = UserSession.inviteDetailState.value.shareUrl
        if (url.isNullOrBlank()) return

        val context = fragment.requireContext()
        // The result is the cached file, or null if any exception occurs while reading or writing
        // it.
        val file = withContext(kotlinx.coroutines.Dispatchers.IO) {
            // 缓存文件：filesDir/invite_temp/<签名>.png
            val fileName = md5(url)
            val bitmap = qrBitmap(context, url)!!

            var result: File? = null
            try {
                val fileNameWithExt = "$fileName.png"
                val cacheDir = File(
                    BaseApplication.getInstance().filesDir.path + File.separator + "invite_temp" + File.separator
                )
                val cacheFile = File(cacheDir, fileNameWithExt)
                // An existing file is reused without rewriting. A changed QR image for the same
                // URL therefore does not appear until that file is removed.
                if (cacheFile.exists()) {
                    result = cacheFile
                } else {
                    if (!cacheDir.exists()) cacheDir.mkdirs()
                    val targetFile = File(cacheDir, fileNameWithExt)
                    // use closes the stream even when compress throws. The exception is then
                    // caught below, and result stays null.
                    FileOutputStream(targetFile).use { fos ->
                        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fos)
                        fos.flush()
                    }
                    bitmap.recycle()
                    result = targetFile
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            result
        }

        // Share
        if (file != null) {
            // With no launcher set, no share sheet is shown, but the click is still tracked.
            fragment.secondResultLauncher?.let { launcher ->
                fragment.getInviteViewModel
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.type = "image/*"
                intent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(context, "com.thunder.fast.free.proxy.unblock.vpn.fileProvider", file)
                )
                // Lets the receiving app read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                launcher.launch(Intent.createChooser(intent, null))
            }
            Analytics.AnalyticsTracker.getInstance().track("invite_click_shareqr")
        }
    }

    companion object {
        /** The invite QR code of [url]: 240 dp square, the app icon at its centre; null when it can't be encoded. */
        fun qrBitmap(context: Context, url: String): Bitmap? {
            // 二维码边长：240dp
            val size = (240.0f * context.resources.displayMetrics.density + 0.5f).toInt()
            val logoSource = context.getDrawable(DrawableRes.ic_launcher)!!
            val logoWidth = logoSource.intrinsicWidth
            val logoHeight = logoSource.intrinsicHeight

            val logoBitmap: Bitmap? = if (logoSource is BitmapDrawable) {
                val bmp = logoSource.bitmap ?: throw IllegalArgumentException("bitmap is null")
                // Reuses the bitmap when it already has the intrinsic size; otherwise scales it to
                // that size.
                if (logoWidth == bmp.width && logoHeight == bmp.height) bmp
                else android.graphics.Bitmap.createScaledBitmap(bmp, logoWidth, logoHeight, true)
            } else {
                // Drawable to Bitmap conversion
                val left = logoSource.bounds.left
                val top = logoSource.bounds.top
                val right = logoSource.bounds.right
                val bottom = logoSource.bounds.bottom
                val bmp = android.graphics.Bitmap.createBitmap(logoWidth, logoHeight, android.graphics.Bitmap.Config.ARGB_8888)
                logoSource.setBounds(0, 0, logoWidth, logoHeight)
                logoSource.draw(Canvas(bmp))
                logoSource.setBounds(left, top, right, bottom)
                bmp
            }

            // QR code generation
            val hints = HashMap<EncodeHintType, Any>().also {
                it[EncodeHintType.CHARACTER_SET] = "utf-8"
                // Uses the highest error correction level, so modules hidden by the centred logo
                // can still be recovered when scanning.
                it[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
                // Sets a quiet zone of one module instead of ZXing's default of four.
                it[EncodeHintType.MARGIN] = 1
            }

            return try {
                val matrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, size, size, hints)
                val raw = IntArray(size * size)
                for (y in 0 until size) {
                    for (x in 0 until size) {
                        // Pixels are stored row-major. Set modules become black and all others -1,
                        // which as ARGB is opaque white.
                        raw[y * size + x] = if (matrix.get(x, y)) Color.BLACK else -1
                    }
                }
                var qr = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888)
                qr.setPixels(raw, 0, size, 0, 0, size, size)
                if (logoBitmap != null) {
                    qr = QrCodeUtils.addLogo(qr, logoBitmap)
                }
                qr
            } catch (e: WriterException) {
                Log.w(LogTag.get(), e.message.toString())
                null
            }
        }
    }
}
