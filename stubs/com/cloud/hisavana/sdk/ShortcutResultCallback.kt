// Stand-in for the Hisavana SDK's result callback of a mini-app shortcut request (no registry serves the SDK);
// called members only: invoke passes the result code on to the request's listener.
package com.cloud.hisavana.sdk

import com.cloud.hisavana.sdk.data.bean.response.AdsDTO

class ShortcutResultCallback(
    val listener: MiniAppGuide.AddResultListener?,
    val adsDto: AdsDTO?,
    val extra: Any?,
) : (Int) -> Unit {
    override fun invoke(code: Int) {
        listener?.onAddResult(code)
    }
}
