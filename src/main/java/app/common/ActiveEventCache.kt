/*
 * Reads the cached sign-gift event from the "active_event" MMKV store with Gson. It returns null
 * when nothing is stored, the stored text is blank or the text does not parse.
 */
package app.common

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.tools.transsion.base.network.model.resp.QueryUserSignGiftRespModel

object ActiveEventCache {

    val gson = Gson()

    val activeEventStore: MMKV = MMKV.mmkvWithID("active_event")

    fun getSignGiftEvent(): QueryUserSignGiftRespModel? {
        // A missing key decodes to the empty default, and the blank check below turns that into
        // null.
        var raw = activeEventStore.decodeString("key_sign_gift_event", "") ?: ""
        return if (raw.isNullOrBlank()) null
        else try {
            gson.fromJson(raw, QueryUserSignGiftRespModel::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
