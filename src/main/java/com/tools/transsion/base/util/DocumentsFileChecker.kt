/*
 * Reports whether a marker file exists at a fixed path under the shared public Documents
 * directory, built from two names read from SecretConstants when the object initializes.
 */
package com.tools.transsion.base.util

import android.os.Environment
import com.tools.transsion.base.constants.SecretConstants
import java.io.File

object DocumentsFileChecker {
    private val secretDir = SecretConstants.hideDirName()
    private val secretFile = SecretConstants.hideAnchorFileName()

    // The marker's directory and file names, for the code that creates the marker.
    val directoryName: String
        get() = secretDir
    val fileName: String
        get() = secretFile

    fun exists(): Boolean {
        val targetDirPath = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOCUMENTS
        ).path
        val fullFilePath = File(targetDirPath, secretDir + File.separator + secretFile)
        // A failing existence check, such as a SecurityException thrown by File.exists, is
        // reported as absent.
        return try {
            fullFilePath.exists()
        } catch (e: Exception) {
            false
        }
    }
}
