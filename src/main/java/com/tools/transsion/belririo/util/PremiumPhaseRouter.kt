/*
 * Picks which Premium purchase screen to open and starts it as a new-task activity that carries
 * the caller's source string. launchPremiumPhase either shows a selection dialog, when the
 * key_pay_phase_status flag is set, whose buttons each call one route, or applies the cooling-down
 * rules directly. Both paths fall back to routePhase3, which opens Phase3 for A/B group 3 and
 * otherwise goes to routeNewUserFlow. routeNewUserFlow reads the stored first-show time to choose
 * between the new-user and normal screens, and startNewUserActivity writes that time and schedules
 * a worker on first display. Cooling-down state lives both in UserSession.userStore and in
 * premiumCoolingDownState, and both are written together.
 */
package com.tools.transsion.belririo.util

import app.adconfig.AdPrefs
import android.content.Context
import android.content.Intent
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.base.util.manager.InternalWorkManager
import com.tools.transsion.base.view.ViewClickUtil
import com.tools.transsion.belririo.util.worker.NewUserTimeOutNotificationWorker
import com.tools.transsion.belririo.view.activity.PremiumPhase3Activity
import com.tools.transsion.belririo.view.activity.PremiumPhase4Activity
import com.tools.transsion.belririo.view.activity.PremiumPhaseNewUserActivity
import com.tools.transsion.belririo.view.activity.PremiumPhaseNormalActivity
import app.common.HomeConfigStore
import app.common.UserSession
import app.binding.AdEventAdapter
import app.resource.LayoutRes
import app.resource.StyleRes
import java.util.concurrent.TimeUnit

/**
 * Premium 付费阶段路由工具类
 *
 * 负责管理从开通Premium弹窗到各个 Activity 的路由逻辑，
 * 根据用户状态和配置动态选择展示对应的页面。
 */
object PremiumPhaseRouter {

    /**
     * 展示付费阶段选择弹窗，或直接路由至相应页面。
     *
     * @param context 承载上下文（建议为 Activity）。
     * @param source 开通 Premium 来源，会透传给目标 Activity。
     */
    @JvmStatic
    fun launchPremiumPhase(owner: androidx.lifecycle.LifecycleOwner, context: Context, source: String) {
        // When true, the user picks the phase from a dialog; when false or unset, the rules
        // further down run at once with no dialog.
        val isNewChangeType = HomeConfigStore.prefs.decodeBool("key_pay_phase_status", false)
        if (isNewChangeType) {
            val afterShow: () -> Unit = {}
            val operationDialog = BindingDialog<AdEventAdapter>(
                context, LayoutRes.dialog_pay_phase_select, StyleRes.customDialogTouchOutsideDisable
            )
            operationDialog.setCancelable(true)
            operationDialog.setCanceledOnTouchOutside(false)
            operationDialog.show()
            operationDialog.setupFullScreenDialog(owner) { afterShow() }
            // Each button dismisses the dialog before routing; a view missing from the layout gets
            // no listener, and if binding is null no button responds at all.
            operationDialog.binding?.let { binding ->
                binding.tvPhase4?.let { textView ->
                    ViewClickUtil.setOnThrottledClickListener(textView, 500L) {
                        operationDialog.dismiss()
                        startPhase4Activity(context, source)
                    }
                }
                binding.tvPhase3?.let { textView ->
                    ViewClickUtil.setOnThrottledClickListener(textView, 500L) {
                        operationDialog.dismiss()
                        routePhase3(context, source)
                    }
                }
                binding.tvPhase1?.let { textView ->
                    ViewClickUtil.setOnThrottledClickListener(textView, 500L) {
                        operationDialog.dismiss()
                        routeNewUserFlow(context, source)
                    }
                }
                // Same rule as the no-dialog path below: a running cooling-down window goes to
                // Phase4, an unused chance opens a new window, and anything else falls through to
                // routePhase3.
                binding.tvPhase2?.let { view ->
                    ViewClickUtil.setOnThrottledClickListener(view, 500L) {
                        operationDialog.dismiss()
                        // 命中 A/B 分组 3 且 VIP 状态不为 "2"：进入 Phase4 页面
                        UserSession.premiumCoolingDownState.value.let { endTime ->
                            if (endTime.isNotBlank()
                                && (System.currentTimeMillis() <= endTime.toLongOrNull() ?: 0L)
                                && UserSession.vipStatusState.value != "2"
                                && AdPrefs.abTestGroup == 3
                            ) {
                                startPhase4Activity(context, source)
                                // Leaves only this click handler, so the chance check below is
                                // skipped.
                                return@setOnThrottledClickListener
                            }
                        }
                        // 若有冷却期机会，则开启冷却期并进入 Phase4 页面
                        if (UserSession.userStore.decodeBool(
                                "key_premium_cooling_down_chance", false
                            ) && UserSession.vipStatusState.value != "2"
                            && AdPrefs.abTestGroup == 3
                        ) {
                            // 冷却期2天
                            val endDate =
                                (System.currentTimeMillis() + 172800000L).toString()
                            // 写缓存
                            UserSession.userStore.encode(
                                "key_premium_cooling_down_end_date", endDate
                            )
                            // Setting the in-memory state as well as the store lets a second tap
                            // within the window take the first branch, since the chance is
                            // consumed next.
                            UserSession.premiumCoolingDownState.value = endDate

                            // 重置冷却期机会
                            UserSession.userStore.encode("key_premium_cooling_down_chance", false)

                            // 进入 Phase4 页面
                            startPhase4Activity(context, source)
                        } else {
                            routePhase3(context, source)
                        }
                    }
                }
                binding.tvDefault?.let { view ->
                    ViewClickUtil.setOnThrottledClickListener(view, 500L) {
                        operationDialog.dismiss()
                        startNormalActivity(context, source)
                    }
                }
            }
            return
        }


        // 命中 A/B 分组 3 且 VIP 状态不为 "2"：进入 Phase4 页面
        UserSession.premiumCoolingDownState.value.let { endTime ->
            if (endTime.isNotBlank()
                && (System.currentTimeMillis() <= endTime.toLongOrNull() ?: 0L)
                && UserSession.vipStatusState.value != "2"
                && AdPrefs.abTestGroup == 3
            ) {
                // Reached only while a window is running: for an end time 1000 ms ahead, now <=
                // end holds; a blank value fails isNotBlank and an unparsable one becomes 0, so
                // now <= 0 is false and the chance check runs instead.
                startPhase4Activity(context, source)
                return
            }
        }
        // 若有冷却期机会，则开启冷却期并进入 Phase4 页面
        if (UserSession.userStore.decodeBool(
                "key_premium_cooling_down_chance", false
            ) && UserSession.vipStatusState.value != "2"
            && AdPrefs.abTestGroup == 3
        ) {
            // 冷却期2天
            val endDate = (System.currentTimeMillis() + 172800000L).toString()
            // 写缓存
            UserSession.userStore.encode(
                "key_premium_cooling_down_end_date", endDate
            )
            // Example: at now = 1,000,000 the stored end is 173,800,000; until then every call
            // takes the Phase4 branch above, and because the chance flag is cleared next, a later
            // window needs that flag set again.
            UserSession.premiumCoolingDownState.value = endDate

            // 重置冷却期机会
            UserSession.userStore.encode("key_premium_cooling_down_chance", false)

            // 进入 Phase4 页面
            startPhase4Activity(context, source)
        } else {
            // Reached when no window is active and no chance applies; routePhase3 repeats the
            // group-3 test, so group 3 still lands on Phase3 and all others on the new-user flow.
            routePhase3(context, source)
        }
    }

    /**
     * 路由新用户流程
     *
     * @param context 上下文引用
     * @param source 来源标识
     */
    @JvmStatic
    fun routeNewUserFlow(context: Context, source: String) {
        // 0L is both the default and the never-shown marker; the cast assumes the value stored
        // under this key is a Long.
        val lastShowTime = SharePreferenceUtil.getParam(
            context, "new_user_config_name", "new_user_discount_show_time", 0L
        ) as Long

        // Example with stored time T: now = T + 3,600,000 is within 86,400,000 ms, so the new-user
        // screen reopens without resetting T; now = T + 90,000,000 goes to the normal screen from
        // then on, since T is not rewritten on this path.
        when {
            // 从未显示过新用户优惠
            lastShowTime == 0L -> {
                startNewUserActivity(context, source, isFirstTime = true)
            }
            // 在一天内显示过
            System.currentTimeMillis() - lastShowTime <= 86400000L -> {
                startNewUserActivity(context, source, isFirstTime = false)
            }
            // 超过一天，显示普通版本
            else -> {
                startNormalActivity(context, source)
            }
        }
    }

    /**
     * 根据 A/B 测试分组路由到 Phase3 页面或新用户流程
     *
     * @param context 上下文引用
     * @param source 来源标识
     */
    fun routePhase3(context: Context, source: String) {
        // AB实验
        if (AdPrefs.abTestGroup == 3) {
            val intent = Intent(context, PremiumPhase3Activity::class.java).apply {
                putExtra("source", source)
                // NEW_TASK lets the start work from any Context, including a non-Activity one,
                // which Android otherwise rejects.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } else {
            routeNewUserFlow(context, source)
        }
    }

    /**
     * 启动 Premium Phase4 Activity
     *
     * @param context 上下文引用
     * @param source 来源标识
     */
    fun startPhase4Activity(context: Context, source: String) {
        val intent = Intent(context, PremiumPhase4Activity::class.java).apply {
            putExtra("source", source)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 启动新用户 Premium Activity
     *
     * @param context 上下文引用
     * @param source 来源标识
     * @param isFirstTime 是否首次显示新用户优惠，决定是否记录时间并安排定时通知
     */
    @JvmStatic
    fun startNewUserActivity(context: Context, source: String, isFirstTime: Boolean) {
        // Only the first display writes the time, so the one-day window in routeNewUserFlow counts
        // from it.
        if (isFirstTime) {
            // 记录首次显示时间
            SharePreferenceUtil.setParam(
                context, "new_user_config_name", "new_user_discount_show_time", System.currentTimeMillis()
            )

            // 设置定时通知
            runCatching {
                // 79200 seconds is 22 hours, two hours before that one-day window ends;
                // runCatching keeps an enqueue failure from stopping the activity launch below.
                InternalWorkManager.enqueue(
                    InternalWorkManager.buildOneTimeWorkRequest(
                        NewUserTimeOutNotificationWorker::class.java,
                        79200L,
                        TimeUnit.SECONDS
                    )
                )
            }
        }

        // 启动新用户 Activity
        val intent = Intent(context, PremiumPhaseNewUserActivity::class.java).apply {
            putExtra("source", source)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 启动普通 Premium Activity
     *
     * @param context 上下文引用
     * @param source 来源标识
     */
    @JvmStatic
    fun startNormalActivity(context: Context, source: String) {
        // Reached from the dialog's default option or when the new-user window has expired.
        val intent = Intent(context, PremiumPhaseNormalActivity::class.java).apply {
            putExtra("source", source)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

}
