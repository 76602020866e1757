/*
 * A one-argument callback whose behaviour is chosen by actionId. For action 0 the argument is an
 * encrypted string: it is AES-decrypted with the key from SecretConstants, passed through
 * TextDecoder, parsed by Gson into a QueryUser and saved to UserSession. Any exception in those
 * steps is printed and gives null, so nothing is saved. Action 1 only casts its argument to
 * ConfirmDialogBinding2. Any other id casts its argument to PromptDialogBaseBinding and logs the
 * "ad_limit_show" analytics event.
 */
package app.common

import analytics.Analytics
import app.binding.ConfirmDialogBinding2
import app.binding.PromptDialogBaseBinding
import app.state.TextDecoder
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.QueryUser
import com.tools.transsion.base.util.AesDecryptor

class MultiActionLambda(val actionId: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (actionId) {
            0 -> {
                // This cast sits outside the try, so a non-String argument throws
                // ClassCastException to the caller.
                val decryptedBase64 = p1 as String

                val queryUser: QueryUser? =
                    try {
                        val aeskey = AesDecryptor.decrypt(decryptedBase64, SecretConstants.aesKey())
                        val decodedText =TextDecoder.decode(aeskey)
                        val result = Gson().fromJson<QueryUser?>(decodedText, QueryUser::class.java)
                        ToolLog.debug("decryptJsonObject", "result: $result")
                        result
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                queryUser?.let {
                    UserSession.saveUser(it)
                }
            }
            1 -> {
                val dialogConfirmBinding2 = p1 as ConfirmDialogBinding2
            }
            else -> {
                // The cast runs before logging, so an argument of another type throws and no event
                // is logged.
                val dialogTwinBtnBinding = p1 as PromptDialogBaseBinding
                Analytics.AnalyticsTracker.getInstance().logEvent("ad_limit_show")
            }
        }
    }
}
