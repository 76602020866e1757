/*
 * Builds the side drawer panel. It inflates a data-bound layout, wires each menu button to a
 * screen, a browser link or a purchase action, and keeps the header in step with shared flows.
 * Coroutines tied to the view lifecycle collect the user session, the reward count, the connection
 * status and the selected server. The status collector turns its value into a string state for
 * applyState, which switches the VIP panels. A red-dot callback is added in onViewCreated and
 * removed in onDestroyView, so its registration follows the view's lifetime.
 */
package com.tools.transsion.belririo.view.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.AbstractNavigationBinding
import app.common.ActivityHolder
import app.common.UserSession
import com.tools.transsion.belririo.R
import app.resource.RedDotManager
import app.user.points.PointsManager
import app.user.points.RepositoryHolder
import com.cloud.sdk.commonutil.util.a_2
import com.tools.transsion.base.network.model.resp.ProductInfo
import com.tools.transsion.base.view.onSingleClick
import com.tools.transsion.base.view.throttledClick
import com.tools.transsion.belririo.view.activity.MainActivity
import com.tools.transsion.belririo.view.activity.PremiumActivity
import com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NavigationFragment : HiltNavigationFragmentBase() {

    /**
     * This is assigned in onCreateView and replaced on each view recreation, and every callback
     * below reads it. Touching it before the first inflate throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: AbstractNavigationBinding
    /**
     * This is scoped to this fragment and handed to the layout as its data-binding variable in
     * onCreateView.
     */
    internal val navigationViewModel: PointsManager by viewModels()
    private val stateViewModel: RepositoryHolder by viewModels()

    /**
     * This is shared with the host activity, so purchase, restore and product state are the same
     * instances the activity's other fragments see.
     */
    internal val activityViewModel: PremiumViewModel2 by activityViewModels()

    /**
     * This is lazy because requireActivity throws before attach, and onCreate is the first place
     * it is read.
     */
    private val activityHolder: ActivityHolder by lazy {
        ActivityHolder(requireActivity())
    }
    /**
     * This is non-null only when the host is a PremiumActivity. The upgrade click uses it to
     * decide between opening the premium fragment in place and starting a new activity.
     */
    private val pageViewModel by lazy {
        (activity as? PremiumActivity)?.viewModel
    }
    /**
     * The drawer is looked up in the activity's hierarchy rather than this fragment's layout, so
     * it only resolves once the activity view exists.
     */
    internal val drawerLayout: DrawerLayout by lazy {
        requireActivity().findViewById(R.id.drawer_layout)
    }

    /**
     * This is registered with RedDotManager in onViewCreated and removed in onDestroyView, because
     * it writes to the binding.
     */
    val redDotCallback = object : RedDotManager.RedDotCallback {
        override fun onRedDotChanged(show: Boolean) {
            // The red dot and the invite icon always share one visibility, so they appear and
            // disappear together.
            binding.tvRedDot.visibility = if (show) View.VISIBLE else View.GONE
            binding.ivInviteIcon.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun applyState(state: String) {
        // State "0" hides every VIP panel plus restore and redeem. State "1" shows the upgrade
        // panel with restore and redeem. State "2" shows the status and trial panels, the VIP
        // avatar and a gradient title. In this fragment the status collector only passes "1" or
        // "2".
        when (state) {
            "0" -> {
                binding.vipUpgradeBinding.root.visibility = View.GONE
                binding.vipStatusBinding.root.visibility = View.GONE
                //试用VIP
                binding.notVipBinding.root.visibility = View.GONE

                binding.ivHeader.setImageResource(R.drawable.icon_logo)
                binding.ivVipIcon.visibility = View.GONE

                binding.spacer.visibility = View.VISIBLE
                binding.btnRestore.visibility = View.GONE
                binding.btnRedeemCode.visibility = View.GONE

                // State "2" installs a gradient shader on the title paint, so it must be cleared
                // here or the gradient would remain after leaving that state.
                binding.appName.apply {
                    paint.shader = null
                    invalidate()
                }
            }

            "1" -> {
                //升级 VIP
                binding.vipUpgradeBinding.root.visibility = View.VISIBLE
                // The click handler is set on the upgrade panel each time state "1" is applied.
                onSingleClick({ v ->
                    if (pageViewModel != null) {
                        IapTracker.iapPage(
                            IapTracker.IapActionsUser.SEE_MORE,
                            IapTracker.IapEntrance.SIDE,
                            ProductType.GOOGLE_PRODUCT,
                            null
                        )
                        (activity as? PremiumActivity)?.startPremiumFragment(IapTracker.IapEntrance.SIDE)
                    } else {
                        // With no premium view model the host is not a PremiumActivity, so a new
                        // PremiumActivity is started and the navigation origin is recorded.
                        val myIntent = PremiumActivity.newInstance(
                            v.context,
                            IapTracker.IapEntrance.SIDE,
                            entranceToPage = PremiumActivity.FROM_NAVIGATION
                        )
                        v.context.startActivity(myIntent)
                    }
                }, binding.vipUpgradeBinding.root)
                binding.vipStatusBinding.root.visibility = View.GONE
                // 试用VIP
                binding.notVipBinding.root.visibility = View.GONE

                binding.ivHeader.setImageResource(R.drawable.icon_logo)
                binding.ivVipIcon.visibility = View.GONE

                binding.spacer.visibility = View.GONE
                binding.btnRestore.visibility = View.VISIBLE
                binding.btnRedeemCode.visibility = View.VISIBLE

                binding.appName.apply {
                    paint.shader = null
                    invalidate()
                }
            }

            "2" -> {

                binding.vipUpgradeBinding.root.visibility = View.GONE
                binding.vipStatusBinding.root.visibility = View.VISIBLE
                // A missing or non-numeric end date becomes 0, so the formatter shows time zero
                // rather than failing.
                val endTimeLong = UserSession.getUser().subEndDate?.toLongOrNull() ?: 0L
                // Any formatting exception falls back to a fixed placeholder text.
                val formattedDate1 = try {
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    // SDK 返回的秒级时间戳需要乘以 1000 转换为毫秒
                    sdf.format(Date(endTimeLong * 1000))
                } catch (e: Exception) {
                    "0000-00-00"
                }
                binding.vipStatusBinding.expireText.text = formattedDate1

                //试用VIP
                binding.notVipBinding.root.visibility = View.VISIBLE
                // A product fetch is requested every time state "2" is applied, using the view
                // model's current product type.
                activityViewModel.fetchProductInfo(activityViewModel.productType)

                binding.ivHeader.setImageResource(R.drawable.icon_user_avatar_vip)
                binding.ivVipIcon.visibility = View.VISIBLE

                binding.spacer.visibility = View.GONE
                binding.btnRestore.visibility = View.GONE

                binding.btnRedeemCode.visibility = View.VISIBLE

                // Posting defers the shader until the view processes its queue, after the text
                // already set on it.
                binding.appName.post {
                    val paint = binding.appName.paint
                    val width = paint.measureText(binding.appName.text.toString())
                    // The gradient runs horizontally from x = 0 to the measured text width. With
                    // CLAMP, a 200 px title goes from the pale blue at 0 to white at 200 and stays
                    // white beyond that.
                    val shader = LinearGradient(
                        0f, 0f, width, 0f,
                        intArrayOf("#CEECFF".toColorInt(), Color.WHITE),
                        null, Shader.TileMode.CLAMP
                    )
                    binding.appName.paint.shader = shader
                    binding.appName.invalidate()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is attached once per fragment instance, in onCreate, before any view
        // exists.
        activityHolder.setListener(a_2())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<AbstractNavigationBinding>(
            inflater,
            R.layout.fragment_navigation,
            container,
            false
        ).apply {
            // Binding the lifecycle owner to the view lifecycle lets LiveData-backed expressions
            // in the layout update only while the view is alive.
            setData(navigationViewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the callback here stops RedDotManager from calling into a binding whose view is
        // gone.
        RedDotManager.callbacks.remove(redDotCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every button below uses the same throttle value of 800, so rapid repeated taps are
        // suppressed uniformly.
        binding.btnSwitchRegion.throttledClick(800) {
            drawerLayout.closeDrawer(GravityCompat.START)
        }

        binding.btnSettings.throttledClick(800) {
            (activity as? MainActivity)?.showSettingsFragment()
        }

        binding.btnFaq.throttledClick(800) {
            // If the URL is null, the safe call skips the tap entirely and nothing opens.
            ConfigApi.menuUrl?.openBrowserUrl(it.context)
        }

        binding.btnFeedback.throttledClick(800) { v ->
            ConfigApi.feedbackUrl?.openBrowserUrl(v.context)
        }

        binding.btnAboutUs.throttledClick(800) {
            (activity as? MainActivity)?.showAboutFragment()
        }

        binding.btnRestore.throttledClick(800) {
            activityViewModel.restorePurchases()
        }

        binding.btnSplitTunnel.throttledClick(800) {
            (activity as? MainActivity)?.showSplitTunnelFragment()
        }

        binding.rlSwitch.throttledClick(800) { v ->
            InviteActivity.start(v.context)
        }

        binding.notVipBinding.root.throttledClick(800) {
            IapTracker.iapPage(
                IapTracker.IapActionsUser.TRIAL_CLICK,
                IapTracker.IapEntrance.SIDE
            )
            (activity as? PremiumActivity)?.startPremiumFragment(IapTracker.IapEntrance.SIDE)
        }

        binding.btnRedeemCode.throttledClick(800) {
            (activity as? MainActivity)?.showCodeFragment()
        }

        // All collectors are launched in the view lifecycle scope, so they are cancelled when the
        // view is destroyed and a recreated view starts fresh ones.
        viewLifecycleOwner.lifecycleScope.launch { StartedRewardObserver(this@NavigationFragment).observe() }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished update when a newer user value arrives. A null
            // user resets the panel to its defaults.
            UserSession.userState.collectLatest { user ->
                if (user != null) {
                    // 有激活码时显示平台图标，无激活码时隐藏
                    if (user.activateCode.isNullOrEmpty()) {
                        binding.viaGroup.visibility = View.GONE
                        binding.groundView.visibility = View.GONE

                    } else {
                        binding.viaGroup.visibility = View.VISIBLE
                        binding.groundView.visibility = View.VISIBLE
                    }

                    // 显示用户名和邮箱
                    binding.tvAccountName.text = user.userName ?: user.email ?: ""
                    binding.tvAccountEmail.text = user.email
                } else {
                    // 用户未登录，显示默认值
                    binding.viaGroup.visibility = View.GONE
                    binding.groundView.visibility = View.GONE
                    binding.tvAccountName.text = "User"
                    binding.tvAccountEmail.text = getString(R.string.user_email)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A value of 0 or more is formatted into the remaining-count text, so 3 shows three
            // remaining. Any negative value shows the default label instead.
            StatusViewModel.stateRewardFlag.collectLatest { user ->
                binding.tvRedeem.text = if (user >= 0) {
                    getString(R.string.sidebar_redeem_remaining, user)
                } else {
                    getString(R.string.sidebar_redeem_default)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only STATUS_ONLINE maps to state "2". Offline and any other value both fall back to
            // state "1".
            StatusViewModel.currentCountryFlow.collectLatest { state ->
                when (state) {
                    ElapsedTimer.STATUS_ONLINE -> {
                        applyState("2")
                    }

                    ElapsedTimer.STATUS_OFFLIE -> {
                        applyState("1")
                    }

                    else -> {
                        applyState("1")
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // This uses collect, not collectLatest, so every server value is applied in order.
            StatusViewModel.serverFlow.collect { server ->
                binding.tvCountryName.text = server.country
                val nodeLabel = server.nodeLabel
                // An auto server always shows the auto description, even when a node label is
                // present. Otherwise a non-empty label is shown, or blank text.
                binding.tvCountryDes.text = when {
                    server.isAutoServer -> {
                        getString(R.string.sidebar_auto_server_desc)
                    }

                    !nodeLabel.isNullOrEmpty() -> {
                        nodeLabel
                    }

                    else -> {
                        ""
                    }
                }
            }
        }

        // A null list is treated as an error and an empty list as empty. Both show the fixed
        // default discount text, and only a non-empty list shows the user's own discount rate.
        activityViewModel.discountProducts.observe(viewLifecycleOwner) { products: List<ProductInfo>? ->
            val state = when {
                products == null -> BaseUiState.Error()
                products.isEmpty() -> BaseUiState.Empty
                else -> BaseUiState.Success(products)
            }

            when (state) {
                is BaseUiState.Success -> {

                    binding.notVipBinding.discountValue.text =
                        "${UserSession.getUser()?.discountRate}OFF"

                }
                // 没有活动或获取失败时，显示默认样式
                is BaseUiState.Error -> {
                    binding.notVipBinding.discountValue.text = "23%OFF"

                }

                is BaseUiState.Empty -> {
                    binding.notVipBinding.discountValue.text = "23%OFF"

                }

                else -> {}
            }
        }

        // 注册监听
        RedDotManager.addCallback(redDotCallback)
        // The invite state is fetched each time the view is created, after the red-dot callback
        // has been registered.
        stateViewModel.fetchInviteState()
    }
}
