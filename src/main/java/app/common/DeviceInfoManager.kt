package app.common

import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

object DeviceInfoManager {
    val mmkv = MMKV.mmkvWithID("mmkv_build")
    val googleAdId = MutableStateFlow("")
    val androidId = MutableStateFlow("")
    /**
     * Emits only when at least one ID is non-blank, so the initial pair of empty strings is never
     * delivered.
     */
    val googleAdIdAndAndroidIdFlow = combine(googleAdId, androidId) { googleAdId, androidId ->
        if (googleAdId.isBlank() && androidId.isBlank()) null else Pair(googleAdId, androidId)
    }.filterNotNull()
    val channel = MutableStateFlow("")
    val countryCode = MutableStateFlow("")

    fun androidIdValue(): String = androidId.value
}
