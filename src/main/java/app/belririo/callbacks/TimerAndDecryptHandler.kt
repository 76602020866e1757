/*
 * Handles three single-argument callbacks by kind. The first formats a count of seconds as an
 * hh:mm:ss label for the status text and the main view model. The second forwards a button binding
 * to a stored function. The third decrypts a user payload the same way as the last branch of
 * PayFlowHandler, but also publishes the parsed user to the checkout view model.
 */
package app.belririo.callbacks

import app.binding.ButtonBaseBinding
import app.common.UserSession
import app.common.VpnTraffic
import app.state.TextDecoder
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.QueryUser
import com.tools.transsion.base.util.AesDecryptor
import com.tools.transsion.belririo.view.activity.MainActivity
import com.tools.transsion.belririo.viewmodel.activity.PremiumCheckoutViewModel

class TimerAndDecryptHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                val seconds = input as String?
                seconds?.toLongOrNull()?.let {
                    // Seconds are scaled to milliseconds and then split back out. For example,
                    // "3725" gives 3,725,000 ms, which is 1 hour, 2 minutes (125,000 / 60,000) and
                    // 5 seconds, so the label is 01:02:05. A null or non-numeric string skips the
                    // update.
                    val intValue = it * 1000L
                    val hours = intValue / 3600000L
                    val minutes = intValue % 3600000L / 60000L
                    val seconds1 = intValue % 60000L / 1000
                    // Hours do not wrap at 24, and more than 99 hours prints with extra digits;
                    // 360000 seconds gives 100:00:00.
                    val timeText = String.format("%02d:%02d:%02d", hours, minutes, seconds1)
                    VpnTraffic.setStatusText(timeText)
                    activity.mainViewModel.timeDisplay.setValue(timeText)
                }
                Unit
            }

            1 -> {
                val binding = input as ButtonBaseBinding
                (target as (ButtonBaseBinding) -> Any?).invoke(binding)
                Unit
            }

            else -> {
                val encryptedData = input as String
                val viewModel = target as PremiumCheckoutViewModel
                val decrypt = try {
                    val json = AesDecryptor.decrypt(encryptedData, SecretConstants.aesKey())
                    // Falls back to a new Gson when the view model holds none.
                    val result = (viewModel.gson ?: Gson()).fromJson(TextDecoder.decode(json), QueryUser::class.java)
                    ToolLog.debug("decryptJsonObject", "result: $result")
                    result
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // On failure, neither the saved user nor userResult changes. On success, the
                // session is saved before userResult is set.
                if (decrypt != null) {
                    UserSession.saveUser(decrypt)
                    viewModel.userResult.setValue(decrypt)
                }
                Unit
            }
        }
}
