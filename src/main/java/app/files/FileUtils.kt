package app.files

import android.net.Uri
import java.io.File

/**
 * Appends [text] to the file as UTF-8 bytes, each shifted by 6 except carriage returns.
 */
fun File.appendEncodedText(text: String) {
    val s = "6".toInt()
    val bytes = text.toByteArray(Charsets.UTF_8)
        .map {
            // Carriage returns stay as they are; other bytes wrap within the byte range, e.g. 0xFE
            // plus 6 becomes 0x04.
            if (it != 0x0D.toByte()) (it + s).toByte() else it
        }

    // Appends, so earlier content is kept.
    this.appendBytes(bytes.toByteArray())
}

/**
 * Copies this file to [target], undoing the byte shift of [appendEncodedText].
 * For a directory only the target directory is created.
 */
fun File.copyDecodedFile(
    target: File
) {
    val s = "6".toInt()
    // An existing target is refused, never overwritten.
    return if (!exists()) {
        throw NoSuchFileException(file = this, reason = "The source file doesn't exist.")
    } else if (target.exists()) {
        throw FileAlreadyExistsException(
            file = this,
            other = target,
            reason = "The destination file already exists."
        )
    } else if (isDirectory) { // when the source is a directory
        if (target.mkdirs()) Unit
        else throw FileSystemException(
            file = this,
            other = target,
            reason = "Failed to create target directory."
        )
    } else {
        // The result is ignored; opening the output stream fails if the parent is missing.
        target.parentFile?.mkdirs()
        inputStream().use { input ->
            target.outputStream().use { output ->
                val buffer = ByteArray(8 * 1024)
                var bytesRead = input.read(buffer)
                while (bytesRead >= 0) {
                    // undo the shift, carriage returns stay as they are
                    val bufferChanged = buffer.map { if (it != 0x0D.toByte()) (it - s).toByte() else it }.toByteArray()

                    // The whole buffer is mapped, but only the first bytesRead bytes are written,
                    // so stale bytes from an earlier read are dropped.
                    output.write(bufferChanged, 0, bytesRead)
                    bytesRead = input.read(buffer)
                }
            }
        }
    }
}

object FileUtils {
    /** Copies an encoded log file to [target] in plain text (see [copyDecodedFile]). */
    @JvmStatic
    fun copyFile(source: File, target: File) = source.copyDecodedFile(target)

    /** A file: URI for the file at [path]. */
    @JvmStatic
    fun getFileUri(path: String): Uri = Uri.fromFile(File(path))
}
