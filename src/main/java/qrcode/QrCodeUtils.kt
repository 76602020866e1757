package qrcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect

object QrCodeUtils {
    /**
     * A copy of [qr] with [logo] drawn over its centre at a fifth of the code's width (the high
     * error-correction level keeps the code readable). A logo with no size leaves the code as is.
     */
    @JvmStatic
    fun addLogo(qr: Bitmap, logo: Bitmap): Bitmap {
        val qrWidth = qr.width
        val qrHeight = qr.height
        if (qrWidth == 0 || qrHeight == 0 || logo.width == 0 || logo.height == 0) return qr
        val logoWidth = qrWidth / 5
        val logoHeight = logoWidth * logo.height / logo.width
        val result = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(qr, 0f, 0f, null)
        val left = (qrWidth - logoWidth) / 2
        val top = (qrHeight - logoHeight) / 2
        canvas.drawBitmap(logo, null, Rect(left, top, left + logoWidth, top + logoHeight), null)
        return result
    }
}
