/*
 * A link span on the home fragment that draws in the brand color. A tap resets the connection,
 * emits a status code and then clicks the connect view.
 */
package com.tools.transsion.belririo.view.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.resource.ColorResources
import com.tools.transsion.base.util.manager.VpnStatusManager
import com.tools.transsion.belririo.MainApplication
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeLinkClickableSpan(
    private val fragment: HomeFragment
) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        // super sets the link color and underline; only the color is replaced afterwards, so the
        // underline stays.
        super.updateDrawState(ds)
        // 设置链接颜色
        ds.color = MainApplication.getInstance().getColor(ColorResources.comm_brand_basic_color)
    }

    override fun onClick(widget: View) {
        with(fragment) {
            resetToDisconnected()
            viewLifecycleOwner.lifecycleScope.launch {
                delay(100)
                // 忽略异常
                runCatching {
                    binding.connectView.performClick()
                }
            }
        }
        // This runs at once, before the connect click, which waits 100 ms and is cancelled if the
        // view is destroyed first.
        VpnStatusManager.emitStatusCode(8)
    }
}
