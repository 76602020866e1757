/*
 * Watches the registration state flow and grants a one-time reward when the state reads 1. A
 * marker file in the public Documents folder guards the reward: the grant happens only while
 * DocumentsFileChecker reports no such file. launch() suspends while collecting, so it keeps
 * running for as long as the calling coroutine is active.
 */
package app.belririo.callbacks

import android.os.Environment
import app.adconfig.AdPrefs
import app.common.UserSession
import app.flow.collectFlow
import com.cylerex.common.ToolLog
import com.tools.transsion.base.util.DocumentsFileChecker
import com.tools.transsion.belririo.view.activity.MainActivity
import java.io.File

internal class RegistrationFlowLauncher(private val activity: MainActivity) {

    suspend fun launch() {
        UserSession.registerState.collectFlow { isRegister ->
            ToolLog.info(activity.logTag, "判断是否是首次注册成功的流程:isRegister:$isRegister")
            // This branch reads the flow's current value instead of the emitted isRegister, so it
            // acts on whatever state holds when the block runs. Values other than 1 do nothing.
            when (UserSession.registerState.value) {
                1 -> {
                    ToolLog.info(activity.logTag, "首次注册成功的流程，展示获得的弹窗")
                    if (!DocumentsFileChecker.exists()) {
                        AdPrefs.isFreeVpnPopHasShow = true
                        // Creates the marker file under the public Documents directory
                        runCatching {
                            val separator = File.separator
                            val directory = File(
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).path +
                                    separator + DocumentsFileChecker.directoryName,
                            )
                            // mkdirs creates any missing parent folders, so this works even on a
                            // fresh Documents folder.
                            if (!directory.exists()) {
                                directory.mkdirs()
                            }
                            val file = File(directory.path + separator + DocumentsFileChecker.fileName)
                            if (!file.exists()) {
                                file.createNewFile()
                            }
                        }
                        UserSession.grantRegisterReward("7200")
                    }
                }
            }
        }
    }

}
