package appcore

import app.common.HomeConfigStore
import com.tencent.mmkv.MMKV

/** The app settings store (auto connect, diagnosis config, permission counts): [HomeConfigStore]'s MMKV. */
object SettingsStore {
    val mmkv: MMKV
        get() = HomeConfigStore.mmkv
}
