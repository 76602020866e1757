/*
 * Keeps the user's sign gift response in a LiveData backed by an MMKV store. On first access the
 * object restores the last saved JSON, and each save updates the LiveData and then persists the
 * new JSON.
 */
package app.common

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.tools.transsion.base.network.model.resp.QueryUserSignGiftRespModel

object SignGiftCache {
    val store: MMKV = MMKV.mmkvWithID("active_event")
    private const val KEY_SIGN_GIFT_EVENT = "key_sign_gift_event"

    val signGiftEvent = MutableLiveData<QueryUserSignGiftRespModel>()
    val gson = Gson()
    init {
        val json = store.decodeString(KEY_SIGN_GIFT_EVENT, "") ?: ""
        val cache = if (json.isBlank()) {
            null
        } else {
            // Unparseable JSON is treated as no cache, so the LiveData stays unset.
            try {
                gson.fromJson(json, QueryUserSignGiftRespModel::class.java)
            } catch (e: Exception) {
                null
            }
        }
        if (cache != null) {
            signGiftEvent.setValue(cache)
        }
    }

    fun saveSignGiftEvent(event: QueryUserSignGiftRespModel) {
        // setValue must run on the main thread, and so must the first access that runs init.
        signGiftEvent.setValue(event)
        store.encode(KEY_SIGN_GIFT_EVENT, gson.toJson(event))
    }
}
