package com.tools.transsion.belririo.view.fragment

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import cloudconfig.CloudConfigCache
import com.cylerex.common.ToolLog
import com.tools.transsion.base.network.model.resp.Server
import com.tools.transsion.base.view.ViewClickUtil
import app.common.UserSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import app.resource.DrawableIds
import app.util.DensityUtils

class HomeFragment : BaseFragment() {

    //UI控制
    private suspend fun observeUiStatus() {
        uiStatusState.collect { uiStatus ->
            binding.layoutShare.visibility = uiStatus.toInt()
            binding.layoutSpeed.visibility = uiStatus.toInt()
        }
    }

    //UI控制
    private suspend fun observeVipStatus() {
        UserSession.vipStatusState.collect { vipStatus ->
            when (vipStatus) {
                "0",-> {
                    binding.shineText.visibility = View.VISIBLE
                    binding.tvFooterSix.visibility = View.VISIBLE
                    binding.header.root.visibility = View.VISIBLE
                    binding.spacer.visibility = View.GONE
                    // Clears any gradient left from status "2"; changing the paint does not
                    // redraw, hence invalidate().
                    binding.tvLogo.paint.shader = null
                    binding.tvLogo.invalidate()
                    binding.layoutRate.background = ContextCompat.getDrawable(
                        requireContext(),
                        DrawableIds.bg_1a1f2c_corner_75
                    )
                    binding.ivIconFive.visibility = View.GONE

                    // Reassigning layoutParams requests a new layout; editing the margin alone
                    // would not. Status "2" uses 172dp here instead of 185dp.
                    val params = binding.dividerBottom.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = DensityUtils.dpToPx(185f).toInt()
                    binding.dividerBottom.layoutParams = params
                    binding.layoutServers.visibility = View.GONE
                    binding.dividerBottom.visibility = View.GONE
                    binding.layoutMenu.visibility = View.GONE
                    binding.ivPremium.visibility = View.GONE
                    // The popup is hidden when the flag is absent, because the default is false.
                    val isPopAdShow = CloudConfigCache.getBooleanConf(
                        "home_entry_switch", false
                    )
                    if (isPopAdShow) {
                        showPopupAd()
                    } else {
                        hidePopupAd()
                    }
                }
                "1" -> {
                    binding.shineText.visibility = View.VISIBLE
                    binding.tvFooterSix.visibility = View.VISIBLE
                    binding.header.root.visibility = View.VISIBLE
                    binding.spacer.visibility = View.VISIBLE
                    binding.ivPremium.visibility = View.VISIBLE
                    // A new listener replaces the old one each time status "1" is emitted. The
                    // cast assumes the fragment is hosted by MainActivity.
                    ViewClickUtil.setClickListener({
                        (activity as MainActivity).binding.includeTabPoint.point.visibility = View.GONE
                        findNavController().navigate(R.id.lotteryFragment)
                    }, binding.ivPremium)
                    binding.tvLogo.paint.shader = null
                    binding.tvLogo.invalidate()
                    binding.layoutRate.background = ContextCompat.getDrawable(
                        requireContext(),
                        DrawableIds.bg_1a1f2c_corner_75
                    )
                    binding.ivIconFive.visibility = View.GONE

                    val params = binding.dividerBottom.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = DensityUtils.dpToPx(185f).toInt()
                    binding.dividerBottom.layoutParams = params
                    binding.layoutServers.visibility = View.GONE
                    binding.dividerBottom.visibility = View.GONE
                    binding.layoutMenu.visibility = View.GONE
                    val isPopAdShow = CloudConfigCache.getBooleanConf(
                        "home_entry_switch", false
                    )
                    if (isPopAdShow) {
                        showPopupAd()
                    } else {
                        hidePopupAd()
                    }
                }
                "2" -> {
                    binding.shineText.visibility = View.INVISIBLE
                    binding.tvFooterSix.visibility = View.INVISIBLE
                    binding.header.root.visibility = View.INVISIBLE
                    binding.spacer.visibility = View.GONE
                    binding.ivPremium.visibility = View.GONE
                    binding.adView.visibility = View.INVISIBLE

                    // The shader is set in post() so it is applied after the pending layout pass.
                    // The gradient runs horizontally over the drawable's intrinsic width, and
                    // CLAMP repeats the edge colour past it. If the drawable is missing, the
                    // shader becomes null and plain text is drawn.
                    binding.tvLogo.post {
                        binding.tvLogo.paint.shader =
                            ContextCompat.getDrawable(
                                requireActivity(),
                                DrawableIds.bg_11a677_to_00aaff_corner_75
                            )?.let {
                                LinearGradient(
                                    0f,
                                    0f, it.intrinsicWidth.toFloat(),
                                    0f,
                                    intArrayOf(
                                        Color.WHITE,
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            android.R.color.white
                                        )
                                    ),
                                    null,
                                    Shader.TileMode.CLAMP
                                )
                            }
                        binding.tvLogo.invalidate()
                    }
                    binding.layoutRate.background = ContextCompat.getDrawable(
                        requireContext(),
                        DrawableIds.bg_11a677_to_00aaff_corner_75
                    )
                    binding.ivIconFive.visibility = View.VISIBLE

                    val params = binding.dividerBottom.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = DensityUtils.dpToPx(172f).toInt()
                    binding.dividerBottom.layoutParams = params
                    binding.layoutServers.visibility = View.VISIBLE
                    binding.dividerBottom.visibility = View.VISIBLE
                    binding.layoutMenu.visibility = View.VISIBLE
                    binding.layoutStatus.visibility = View.GONE //底部按钮状态
                    hideNotMissGift()
                }
                else ->{

                }

            }
        }
    }

    /**
     * 取前两个 Server，选出 quality 最小的一个
     */
    private suspend fun pickFromServerList(input: Flow<Server>):Server? {
        val startTime = System.currentTimeMillis()

        // take(2) cancels the upstream after the second item, so at most two servers are compared
        // and the rest are never fetched; buffer() lets the producer run ahead while they are
        // collected.
        val server = input
            .buffer()
            .take(2)
            .toList()
            .minByOrNull { it.quality?.toIntOrNull() ?: 0 }
        // The logged time covers waiting for both servers, not only the comparison.
        ToolLog.debug("pickFromServerList", "timeCost=${System.currentTimeMillis() - startTime}")
        return server
    }
}
