/*
 * Copies a named asset into a target file, then hands the output path to a callback. The copy
 * happens only if the destination's parent directory exists or can be created, and the outcome of
 * that step is written into a shared boolean holder.
 */
package com.tools.transsion.base.util

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

class AssetCopyAction(
    private val dirsCreated: Ref.BooleanRef,
    private val target: File,
    private val onCopied: (String) -> Any?,
    private val outputPath: String,
    private val context: Context,
    private val assetName: String
) : Function1<File, Any?> {
    override fun invoke(file: File): Any? {
        val parent = file.parentFile
        // This is true when there is no parent, when it already exists, or when mkdirs succeeds;
        // when creation fails, nothing is copied and the callback is skipped.
        dirsCreated.element = !(parent != null && !parent.exists() && parent.mkdirs().not())
        if (dirsCreated.element) {
            FileOutputStream(target).use { output ->
                context.assets.open(assetName).use { input -> input.copyTo(output) }
            }
            onCopied.invoke(outputPath)
        }
        return Unit
    }
}
