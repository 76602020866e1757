// Stand-in for the Hisavana SDK's mini-app "add to home screen" guide (no registry serves the SDK); called members
// only: ShortcutRequest is the pending request the guide's sure button acts on.
package com.cloud.hisavana.sdk

import com.cloud.hisavana.sdk.common.bean.MiniAppInfo
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO
import kotlin.jvm.internal.Ref

class MiniAppGuide {
    /** Told the result code of an add request: -1 failed, 2 already on the home screen. */
    fun interface AddResultListener {
        fun onAddResult(code: Int)
    }

    /** textRef holds the icon file path of the shortcut. */
    class ShortcutRequest(
        val adsDto: AdsDTO?,
        val textRef: Ref.ObjectRef<String?>,
        val resultListener: AddResultListener?,
        val resultExtra: Any?,
        val miniAppInfo: MiniAppInfo?,
    )
}
