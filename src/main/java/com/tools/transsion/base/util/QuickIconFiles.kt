/*
 * Manages a quick_icon directory inside the app's internal files directory and copies a named
 * asset into it on request. copyQuickIcon first checks whether the destination already exists. If
 * it does, OrderActionFunction runs with the same callback and path; otherwise AssetCopyAction
 * creates the directory, copies the asset and calls the callback.
 */
package com.tools.transsion.base.util

import android.content.Context
import app.dispatch.PathJoiner
import app.belririo.callbacks.InputIgnoringHandler
import app.belririo.callbacks.OrderActionFunction
import com.tools.transsion.base.BaseApplication
import java.io.File
import kotlin.jvm.internal.Ref

object QuickIconFiles {

    /**
     * Resolved once, when the object is first used, from the application instance's filesDir.
     */
    private val quickIconDir = PathJoiner.join(
        BaseApplication.getInstance().filesDir.toString() + File.separator,
        "quick_icon"
    )

    fun getQuickIconDirPath() = "$quickIconDir${File.separator}"

    fun copyQuickIcon(context: Context, fileName: String) {
        val onCopied = InputIgnoringHandler(1)
        val outputPath = "$quickIconDir${File.separator}$fileName"
        val file = File(outputPath)
        val dirsCreated = Ref.BooleanRef()
        val conditionFunction = ConditionalAction(0)
        val onExistsFunction = OrderActionFunction(1, onCopied, outputPath)
        val assetAction = AssetCopyAction(dirsCreated, file, onCopied, outputPath, context, fileName)
        try {
            if (conditionFunction.invoke(file) as Boolean) {
                onExistsFunction.invoke(file)
            } else {
                assetAction.invoke(file)
            }
        } catch (e: Exception) {
            // copy failures are ignored
        }
    }
}
