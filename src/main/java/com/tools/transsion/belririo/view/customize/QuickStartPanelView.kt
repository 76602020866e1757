package com.tools.transsion.belririo.view.customize

import adapters.PanelHeightUpdateListener
import app.adapter.QuickStartAdapter
import app.adapter.QuickStartExpandAdapter
import analytics.Analytics.EventReporter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TitleSubtitleBinding as DialogAppNotInstalledBinding
import app.binding.QuickPanelBaseBinding
import codec.StringCodec
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.network.model.resp.QuickStartPanelAppRespModel
import com.tools.transsion.belririo.util.GridSpacingItemDecoration
import com.tools.transsion.belririo.util.LinearSpacingItemDecoration
import com.tools.transsion.belririo.util.QuickStartAppOrderFirst
import com.tools.transsion.belririo.util.QuickStartAppOrderSecond
import com.tools.transsion.belririo.util.QuickStartPanelUtil
import app.util.DensityUtils
import kotlin.jvm.internal.Ref
import app.ui2.LaterClickListener as AppNotInstalledCancelListener
import app.ui2.DownloadClickListener as AppNotInstalledConfirmListener
import app.ui2.NavClickListener as GuideTipsClickListener
import app.ui2.NavClickListener as GuideTipsListClickListener
import app.ui2.MultiActionClickListener
import app.ui2.PanelTouchListener
import app.ui2.QuickStartAppClickListener
import app.ui2.QuickStartGuideListener
import app.ui2.QuickStartHideListener
import app.ui2.RefQuickStartAppClickListener
import app.ui2.RefQuickStartAppClickListenerV2
import app.resource.LayoutRes
import app.resource.StyleRes
import app.common.ProductCache
import strings.LogMessages

/**
 * This class is a crucial component responsible for displaying shortcuts through either a foldable or expandable panel.
 * The UI layout of this class is defined in the `home_quick_start_panel.xml` file.
 *
 * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
 * @param attrs The attributes of the XML tag that is inflating the view.
 * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource that supplies
 *                     default values for the view. Can be 0 to not look for defaults.
 */
class QuickStartPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // This flag indicates whether the quick start panel is hidden or not.
    var isHidden = false

    // Whether the panel shows all apps (set by the fold-layout click); expand() folds it back.
    @JvmField var isExpanded = false

    // LogTag using to identify the quick start panel log
    @JvmField val logTag = "QuickStartPanelView"

    // Binding object for the quick start panel layout.
    @JvmField
    internal val binding: QuickPanelBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.home_quick_start_panel, this, true, null)

    // Adapter for the fold panel.
    @JvmField val foldAdapter = QuickStartAdapter().apply { models = ArrayList() }

    // Adapter for the expanded panel.
    private val expandedPanelAdapter = QuickStartExpandAdapter()

    // Adapter for the grid panel.
    private val gridPanelAdapter = QuickStartExpandAdapter()

    // The target height of the panel, in dp.
    @JvmField val collapsedHeight = 148f

    // The current height of the panel
    @JvmField var currentHeight = collapsedHeight

    /**
     * Shows the guide tips unless they were dismissed before.
     */
    fun initGuideTips() {
        // A missing key reads as false, so the tips show until dismissGuideTips stores true.
        if (!ProductCache.productStore.getBoolean("key_quick_start_guide_tips_country", false)) {
            binding.newUserTipsBackground.visibility = View.VISIBLE
            binding.newUserTipsLayout.visibility = View.VISIBLE
            binding.newUserTipsBackground.setOnClickListener(GuideTipsClickListener(this, 0))
            binding.expandRecyclerView.setOnClickListener(GuideTipsListClickListener(this, 0))
        } else {
            dismissGuideTips()
        }
    }

    /**
     * Launches the app with the given package name, or shows a dialog when it is not installed.
     */
    fun launchApp(context: Context, packageName: String?, model: QuickStartPanelAppRespModel) {
        // Null or blank package names are ignored without any feedback.
        if (packageName.isNullOrBlank()) {
            return
        }
        // getLaunchIntentForPackage returns null when the package is absent or has no launcher
        // activity; both cases get the not-installed dialog.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launchIntent != null) {
            context.startActivity(launchIntent)
        } else {
            val dialog = BindingDialog<DialogAppNotInstalledBinding>(
                context,
                LayoutRes.dialog_app_not_installed,
                StyleRes.customDialogTouchOutsideDisable
            )
            // Back can close the dialog, but a touch outside it cannot.
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            dialog.binding?.firstText?.setOnClickListener(AppNotInstalledCancelListener(model, dialog))
            dialog.binding?.secondText?.setOnClickListener(
                AppNotInstalledConfirmListener(model, this, packageName, dialog)
            )
            dialog.show()
            val builder = EventReporter.Builder.create()
            builder.put(model.id, "number")
            val pkg = model.pkg
            // The package name is encoded before reporting; a null package is reported as null.
            builder.put(if (pkg != null) StringCodec.encode(pkg) else null, "appselect")
            builder.report("Navigation_noinstall_show")
        }
    }

    /**
     * Calculates the space between items in the grid panel
     */
    private fun getExpandSpace(): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        // Gap between grid columns: with a 1080 px wide screen and dp(32f)=96, dp(316f)=948, this
        // gives (1080 - 96 - 948) / 3 = 12.
        return ((width - DensityUtils.dp(32f) - DensityUtils.dp(316f)) / 3).toInt()
    }

    /**
     * Calculates the space between items in the fold panel
     */
    private fun getFlodSpace(): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        // Gap between fold items: with a 1080 px wide screen and dp(52f)=156, dp(58f)=174,
        // dp(232f)=696, this gives (1080 - 1026) / 4 = 13.5, truncated to 13.
        return ((width - DensityUtils.dp(52f) - DensityUtils.dp(58f) - DensityUtils.dp(232f)) / 4).toInt()
    }

    /**
     * Retrieves the sorted list of quick start apps that have valid icon paths,
     * falling back to the default list when no loaded app qualifies
     */
    fun getQuickStartAppList(): List<QuickStartPanelAppRespModel> {
        val cachedQuickStartApps = QuickStartPanelUtil.cachedQuickStartApps
        val defaultApps = QuickStartPanelUtil.defaultQuickStartApps
        // A cached list always wins, even if no entry has an icon; the defaults are only used when
        // nothing is cached.
        if (cachedQuickStartApps != null) {
            return cachedQuickStartApps
                .filter { !it.iconPath.isNullOrBlank() }
                .sortedWith(QuickStartAppOrderFirst())
        }
        val rawApps = QuickStartPanelUtil.loadQuickStartPanelApps()
        if (rawApps.isNullOrEmpty()) {
            return defaultApps
        }
        val validApps = rawApps
            .filter { !it.iconPath.isNullOrBlank() }
            .sortedWith(QuickStartAppOrderSecond())
        // Defaults are also used when apps were loaded but none has an icon path.
        return validApps.ifEmpty { defaultApps }
    }

    /**
     * Hides the quick start panel
     */
    fun hide() {
        // isHidden is not set here; only the listener on the translation runs when the slide ends.
        if (!isHidden) {
            // Full opacity is set first so the fade always starts from 1 even if an earlier
            // animation was cut short.
            binding.actionExpandLayout.alpha = 1f
            val fadeAnimator =
                ObjectAnimator.ofFloat(binding.actionExpandLayout, ALPHA, 1f, 0f).apply {
                    duration = 200
                }
            val translateAnimator = ObjectAnimator.ofPropertyValuesHolder(
                binding.actionExpandLayout,
                PropertyValuesHolder.ofFloat(TRANSLATION_Y, 0f, DensityUtils.dp(98f))
            ).apply {
                duration = 200
                addListener(QuickStartHideListener(this@QuickStartPanelView))
            }
            // Fade-out and a dp(98f) slide down run together for 200 ms.
            AnimatorSet().apply {
                play(fadeAnimator).with(translateAnimator)
                start()
            }
        }
    }

    /**
     * Animates the panel height and swaps the opacity of its child panels
     * @param apps The list of apps to display in the panel
     */
    fun expand(apps: List<QuickStartPanelAppRespModel>) {
        context ?: return
        val rotationAnimator =
            ObjectAnimator.ofFloat(binding.actionExpandImage, "rotation", 180f, 0f).apply {
                duration = 200
            }

        binding.foldRecyclerView.alpha = 1f
        val foldAnimator =
            ObjectAnimator.ofFloat(binding.foldRecyclerView, ALPHA, 1f, 0f).apply { duration = 200 }

        binding.expandRecyclerView.alpha = 0f
        val expandAnimator =
            ObjectAnimator.ofFloat(binding.expandRecyclerView, ALPHA, 0f, 1f).apply { duration = 50 }

        val heightAnimator =
            ValueAnimator.ofInt(currentHeight.toInt(), DensityUtils.dp(collapsedHeight).toInt()).apply {
                addUpdateListener(PanelHeightUpdateListener(1, this@QuickStartPanelView))
                duration = 200
            }

        val animatorSet = AnimatorSet().apply {
            play(heightAnimator).with(foldAnimator).with(rotationAnimator)
            // The fade-in starts 150 ms in and runs 50 ms, so it ends with the 200 ms height,
            // fade-out and rotation animations.
            play(expandAnimator).after(150)
        }
        animatorSet.start()

        DensityUtils.dp(collapsedHeight)
        // Rebinds the row in fold mode, capped at four apps.
        updatePanels(apps, false)
        binding.expandTopBar.visibility = View.VISIBLE
        invalidate()
        isHidden = false
        isExpanded = false
    }

    /**
     * Removes the guide tips from the quick start panel and stores this information in the product store
     */
    fun dismissGuideTips() {
        // The flag is written before the views are hidden, so initGuideTips takes the dismiss
        // branch from then on.
        ProductCache.productStore.putBoolean("key_quick_start_guide_tips_country", true)

        binding.newUserTipsBackground.visibility = GONE
        binding.newUserTipsLayout.visibility = GONE
    }

    /**
     * Displays the expanded panel with the provided list of apps
     * @param appList The list of apps to display in the expanded panel
     */
    fun showExpandPanel(appList: List<QuickStartPanelAppRespModel>) {
        binding.foldRecyclerView.visibility = View.VISIBLE
        binding.actionButton.visibility = View.VISIBLE
        // Scrolling is off in both directions, so the grid lays out every app in place.
        val gridLayoutManager: GridLayoutManager = object : GridLayoutManager(context, 4) {
            override fun canScrollVertically(): Boolean = false
            override fun canScrollHorizontally(): Boolean = false
        }
        gridLayoutManager.orientation = GridLayoutManager.VERTICAL
        binding.foldRecyclerView.layoutManager = gridLayoutManager
        // The count is read once and index 0 is removed each pass, so every old decoration is
        // cleared and repeated calls do not stack extra spacing.
        for (i in 0 until binding.foldRecyclerView.itemDecorationCount) {
            binding.foldRecyclerView.removeItemDecorationAt(0)
        }
        val spacing = getExpandSpace()
        Log.d(logTag, LogMessages.buildLogMessage(spacing, "spacing = "))
        binding.foldRecyclerView.addItemDecoration(GridSpacingItemDecoration(spacing))
        binding.foldRecyclerView.adapter = gridPanelAdapter
        gridPanelAdapter.models = appList
        gridPanelAdapter.notifyDataSetChanged()
        // Clicks are resolved against the same appList given to the grid adapter.
        val listener = QuickStartAppClickListener(appList, this@QuickStartPanelView)
        gridPanelAdapter.itemClickListener = listener
    }

    /**
     * Updates the panels with the provided list of apps and their parent panel
     * @param appList The list of apps to display in the panels
     * @param isExpanded A flag indicating whether the panel is expanded or not
     */
    fun updatePanels(appList: List<QuickStartPanelAppRespModel>, isExpanded: Boolean) {
        // The adapter follows the mode, and only the matching adapter gets the new models and
        // listener below.
        val currentAdapter = if (isExpanded) expandedPanelAdapter else foldAdapter
        if (isExpanded) {
            if (context != null) {
                val linearLayoutManager: LinearLayoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollHorizontally(): Boolean = false
                }
                val params = binding.expandRecyclerView.layoutParams as MarginLayoutParams
                // Expanded mode uses a 16 dp start margin, fold mode 26 dp.
                params.marginStart = DensityUtils.dp(16f).toInt()
                binding.expandRecyclerView.layoutParams = params
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                binding.expandRecyclerView.layoutManager = linearLayoutManager
                for (i in 0 until binding.expandRecyclerView.itemDecorationCount) {
                    binding.expandRecyclerView.removeItemDecorationAt(0)
                }
                if (isExpanded) {
                    binding.expandRecyclerView.addItemDecoration(
                        LinearSpacingItemDecoration(
                            getExpandSpace(),
                            true
                        )
                    )
                } else {
                    binding.expandRecyclerView.addItemDecoration(
                        LinearSpacingItemDecoration(
                            getFlodSpace(),
                            true
                        )
                    )
                }
                binding.expandRecyclerView.adapter = currentAdapter
            }
        } else {
            if (context != null) {
                val linearLayoutManager: LinearLayoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollHorizontally(): Boolean = false
                }
                val params = binding.expandRecyclerView.layoutParams as MarginLayoutParams
                params.marginStart = DensityUtils.dp(26f).toInt()
                binding.expandRecyclerView.layoutParams = params
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                binding.expandRecyclerView.layoutManager = linearLayoutManager
                for (i in 0 until binding.expandRecyclerView.itemDecorationCount) {
                    binding.expandRecyclerView.removeItemDecorationAt(0)
                }
                if (isExpanded) {
                    binding.expandRecyclerView.addItemDecoration(
                        LinearSpacingItemDecoration(
                            getExpandSpace(),
                            true
                        )
                    )
                } else {
                    binding.expandRecyclerView.addItemDecoration(
                        LinearSpacingItemDecoration(
                            getFlodSpace(),
                            true
                        )
                    )
                }
                binding.expandRecyclerView.adapter = currentAdapter
            }
        }
        // At most four apps are shown in the row.
        val appsToDisplay = Ref.ObjectRef<List<QuickStartPanelAppRespModel>>()
        // The holder, not the list, goes to the click listener, so clicks resolve against the same
        // list the adapter shows.
        appsToDisplay.element = appList
        if (appList.size > 4) {
            // subList is a view backed by appList, not a copy, so it reflects later changes to
            // that list.
            appsToDisplay.element = appList.subList(0, 4)
        }
        if (!isExpanded) {
            foldAdapter.models = appsToDisplay.element
            foldAdapter.notifyDataSetChanged()
            foldAdapter.itemClickListener = RefQuickStartAppClickListener(appsToDisplay, this)
        } else {
            expandedPanelAdapter.models = appsToDisplay.element
            expandedPanelAdapter.notifyDataSetChanged()
            expandedPanelAdapter.itemClickListener = RefQuickStartAppClickListenerV2(appsToDisplay, this)
        }
        binding.expandTopBar.visibility = View.VISIBLE
    }

    /**
     * Shows the quick start panel
     */
    @SuppressLint("ClickableViewAccessibility")
    fun show() {
        // expand and updatePanels also make the top bar visible, so after either has run this
        // returns without animating or rebinding.
        if (binding.expandTopBar.visibility == View.VISIBLE) {
            return
        }
        isHidden = false
        binding.expandTopBar.visibility = View.VISIBLE
        // hide()'s end listener left the fold layout GONE.
        binding.actionExpandLayout.visibility = View.VISIBLE
        binding.actionExpandLayout.alpha = 0f
        // The reverse of hide: fade in while sliding up from dp(98f) to its resting place.
        val fadeAnimator = ObjectAnimator.ofFloat(binding.actionExpandLayout, ALPHA, 0f, 1f).apply {
            duration = 200
        }
        val translateAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding.actionExpandLayout,
            PropertyValuesHolder.ofFloat(TRANSLATION_Y, DensityUtils.dp(98f), 0f)
        ).apply {
            duration = 200
            addListener(QuickStartGuideListener(this@QuickStartPanelView))
        }
        AnimatorSet().apply {
            play(fadeAnimator).with(translateAnimator)
            start()
        }
        // show always rebuilds the fold row from the current app list.
        val appList = getQuickStartAppList()
        updatePanels(appList, false)
        val clickListener = MultiActionClickListener(this, 0)
        binding.foldLayout.setOnClickListener(clickListener)
        binding.expandTopBar.setOnTouchListener(PanelTouchListener(this))
    }

    companion object {
        // Constant used as a default value for certain parameters or variables.
        const val DEFAULT_VALUE = 0
    }
}
