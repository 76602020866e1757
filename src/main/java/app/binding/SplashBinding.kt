/*
 * Binds the splash screen's views to a PremiumActivityStateViewModel using a dirty-flag bitmask.
 * setViewModel, invalidateAll and the three LiveData change callbacks OR bits into background, and
 * executeBindings takes and clears those bits under a lock, then updates only the views whose
 * inputs changed. The three LiveData sources (agreeChecked, isNewUser, progressState) are
 * re-registered on each relevant pass, so their later changes come back through onFieldChange.
 * Taps on three views reach onClick through ClickListener ids 1 to 3, and the check box writes
 * back to agreeChecked through an inverse listener. With no view model set, clicks do nothing and
 * every bound value falls back to its default.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import analytics.Analytics
import ad.config.AdConfig
import icons.IconLoader as DrawableLoader
import com.tools.transsion.belririo.R
import com.airbnb.lottie.LottieAnimationView
import com.tornetra.mediation.ad.TSplashView
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.util.ThrottledClickHelper
import com.tools.transsion.base.util.CustomToastUtil
import com.tools.transsion.base.util.InstallerUtils
import com.tools.transsion.base.util.manager.InternalWorkManager
import com.tools.transsion.base.view.MarqueeTextView
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.util.worker.CheckConnectedAndNotificationWorker
import com.tools.transsion.belririo.viewmodel.activity.PremiumActivityStateViewModel
import java.util.concurrent.TimeUnit
import app.callback.ClickListener
import ui.text.BindingAdapters
import androidx.databinding.adapters.CompoundButtonBindingAdapter

/**
 * Slots 1 to 5 and 7 to 10 of the mapped view array go to the superclass as its typed views. Slot
 * 0 is the root ConstraintLayout, and slot 6 becomes textViewTv in init.
 */
class SplashBinding private constructor(
    bindingComponent: DataBindingComponent?,
    rootView: View,
    bindingComponents: Array<Any?>
) : SplashAdBinding(
    bindingComponent, rootView, bindingComponents[2] as CheckBox?, bindingComponents[7] as LottieAnimationView?,
    bindingComponents[1] as ProgressBar?, bindingComponents[9] as TextView?, bindingComponents[10] as TSplashView?,
    bindingComponents[5] as MarqueeTextView?, bindingComponents[4] as TextView?, bindingComponents[8] as TextView?,
    bindingComponents[3] as MarqueeTextView?
), ClickListener.ClickHandler {
    /**
     * Slot 6 of the mapped views. Its text is written by executeBindings only when one of the
     * isNewUser, progressState, model or full-rebind bits is dirty.
     */
    @JvmField
    val textViewTv: TextView
    /**
     * Attached to marqueeTitle. It reports source id 3, which onClick routes to onPayClick.
     */
    @JvmField
    val sloganClickCallback: ClickListener
    /**
     * Attached to progressBar. Source id 1 runs the agreement flow in onClick.
     */
    @JvmField
    val progressBarTvClickCallback: ClickListener
    /**
     * Attached to marqueeFooter. Source id 2 routes to onRestoreClick.
     */
    @JvmField
    val splashAdClickCallback: ClickListener
    /**
     * Copies the check box state into the view model's agreeChecked whenever the box changes. It
     * is attached only on a full rebind.
     */
    @JvmField
    val agreementCheckedCallback: InverseBindingListener

    // Dirty flags: 0x1 agreeChecked, 0x2 firstIn, 0x4 restoreState, 0x8 view model, 0x10 everything
    @JvmField
    var background = -1L

    /**
     * Bit 0x8 makes the next executeBindings re-read and re-register all three LiveData fields of
     * the new model, and requestRebind schedules that pass.
     */
    override fun setViewModel(viewModel: PremiumActivityStateViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            background = background or 8L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Any set bit, including the 0x10 set during construction, means executeBindings still has
     * work to do.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (background != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigning 16 replaces the other bits instead of ORing them in. Every mask executeBindings
     * tests, except the derived 0x400 bit, includes 0x10, so everything still rebinds, including
     * the listener setup that only 0x10 triggers.
     */
    override fun invalidateAll() {
        synchronized(this) {
            background = 16L
        }
        requestRebind()
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration in executeBindings: 0 for
     * agreeChecked, 1 for isNewUser, 2 for progressState. Returning true tells the base class to
     * schedule a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeAgreeChecked(sender as MutableLiveData<*>?, fieldId)
            1 -> return onChangeFirstIn(sender as MutableLiveData<*>?, fieldId)
            2 -> return onChangeRestoreState(sender as MutableLiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeAgreeChecked(
        liveData: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0 dirties the binding. Any other id is ignored and returns false, so no
        // rebind follows.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            background = background or 1L
        }
        return true
    }

    private fun onChangeFirstIn(
        liveData: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            background = background or 2L
        }
        return true
    }

    private fun onChangeRestoreState(
        liveData: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            background = background or 4L
        }
        return true
    }

    /**
     * Every source id first checks progressState. A value of exactly 1 swallows the tap, while
     * null or any other value lets it through.
     */
    override fun onClick(sourceId: Int) {
        if (sourceId == 1) {
            mViewModel?.let { viewModel ->
                val restoreState = viewModel.progressState.value
                if (restoreState == null || restoreState != 1) {
                    // Only new users get the agreement flow. For a returning user, a progress-bar
                    // tap does nothing here.
                    if (viewModel.isNewUser.value == true) {
                        // With the box ticked, analytics is enabled and the application is
                        // notified before the view model callbacks run. A worker is then
                        // scheduled, and the start click is logged as successful together with the
                        // install source.
                        if (viewModel.agreeChecked.value == true) {
                            Analytics.setEnabled(true)
                            MainApplication.getInstance().onAgreementAccepted()
                            Analytics.AnalyticsTracker.create().track("ss_agreement_show")
                            viewModel.onAgreeClick?.invoke()
                            viewModel.onCloseClick?.invoke()
                            viewModel.onRetryClick?.invoke()
                            viewModel.onUpgradeClick?.invoke()
                            // The delay for the worker, read from AdConfig and passed to the
                            // request below as seconds.
                            val connectivityTimeout =
                                AdConfig.getNewUserNotUseNotificationTime().toLong()
                            InternalWorkManager.enqueue(
                                InternalWorkManager.buildWorkRequest(
                                    CheckConnectedAndNotificationWorker::class.java, connectivityTimeout,
                                    TimeUnit.SECONDS
                                )
                            )
                            val resultTracker = Analytics.AnalyticsTracker.create()
                            resultTracker.addParam("success", "result")
                            resultTracker.track("fv_agreementpage_click_start")

                            val sourceTracker = Analytics.AnalyticsTracker.create()
                            sourceTracker.addParam(
                                InstallerUtils.getInstallSource(
                                    BaseApplication.getInstance(),
                                    BaseApplication.getInstance().packageName
                                ), "source"
                            )
                            sourceTracker.track("Install_source")
                        } else {
                            // With the box unticked, the privacy prompt toast is shown and the
                            // same start event is logged with the failure result.
                            CustomToastUtil.show(R.string.splash_confirm_privacy)
                            val resultTracker = Analytics.AnalyticsTracker.create()
                            resultTracker.addParam("fail", "result")
                            resultTracker.track("fv_agreementpage_click_start")
                        }
                    }
                }
            }
        } else if (sourceId == 2) {
            // Source 2 comes from marqueeFooter and runs onRestoreClick, behind the same
            // progressState gate.
            mViewModel?.let { viewModel ->
                val restoreState = viewModel.progressState.value
                if (restoreState == null || restoreState != 1) {
                    viewModel.onRestoreClick?.invoke()
                }
            }
        } else if (sourceId == 3) {
            // Source 3 comes from marqueeTitle and runs onPayClick, behind the same gate.
            mViewModel?.let { viewModel ->
                val restoreState = viewModel.progressState.value
                if (restoreState == null || restoreState != 1) {
                    viewModel.onPayClick?.invoke()
                }
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs then sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = background
            background = 0L
        }
        val viewModel = mViewModel
        var progressBarHeight = 0f
        val accepted: Boolean
        val firstIn: Boolean
        val progressBarDrawable: Drawable?
        val agreementViewVisibility: Int
        val progressBarMargin: Float
        var restoreStateLiveData: MutableLiveData<Int>?
        val restoreState: Int?
        val enabled: Boolean
        // 0x1f covers the three LiveData bits plus the model and full-rebind bits. If none of them
        // is set, no check below matches and no view changes.
        if (dirtyFlags and 0x1fL != 0L) {
            // 0x19 means agreeChecked, model or full rebind. For example, background 0x1 after a
            // tick enters only this branch, so the pass just syncs the check box.
            if (dirtyFlags and 0x19L != 0L) {
                val agreeCheckedLiveData = viewModel?.agreeChecked
                // Registering under id 0 subscribes to this LiveData, so its later changes reach
                // onFieldChange(0, ...). Calling it again with a new model's LiveData swaps the
                // subscription.
                updateLiveDataRegistration(0, agreeCheckedLiveData)
                // safeUnbox turns a null value into false.
                accepted = ViewDataBinding.safeUnbox(agreeCheckedLiveData?.value)
            } else {
                accepted = false
            }
            // 0x1e includes the restoreState bit because the label text below depends on both
            // isNewUser and progressState.
            if (dirtyFlags and 0x1eL != 0L) {
                val firstInLiveData = viewModel?.isNewUser
                updateLiveDataRegistration(1, firstInLiveData)
                firstIn = ViewDataBinding.safeUnbox(firstInLiveData?.value)
                if (dirtyFlags and 0x1aL != 0L) {
                    dirtyFlags = dirtyFlags or if (firstIn) 328000L else 164000L
                }
                if (dirtyFlags and 0x1eL != 0L) {
                    // 0x400 marks a new user and later gates the open-now or restoring label. A
                    // returning user gets 0x200 instead.
                    dirtyFlags = dirtyFlags or if (firstIn) 0x400L else 0x200L
                }
                // The layout values are resolved only when isNewUser, the model or a full rebind
                // changed. A progressState-only change leaves the placeholder defaults, which the
                // 0x1a check further down then never applies.
                if (dirtyFlags and 0x1aL != 0L) {
                    progressBarDrawable = DrawableLoader.getDrawable(
                        progressBar.context,
                        if (firstIn) R.drawable.style_progressbar_normal else R.drawable.style_progressbar_neon
                    )
                    // 0 and 4 are View.VISIBLE and View.INVISIBLE, so returning users keep the
                    // space of the agreement views without seeing them.
                    agreementViewVisibility = if (firstIn) 0 else 4
                    progressBarHeight = progressBar.resources.getDimension(
                        if (firstIn) R.dimen.splash_progress_height_first_in else R.dimen.splash_progress_height_not_first_in
                    )
                    progressBarMargin = progressBar.resources.getDimension(
                        if (firstIn) R.dimen.splash_progress_margin_horizontal_first_in else R.dimen.splash_progress_margin_horizontal_not_first_in
                    )
                } else {
                    progressBarMargin = 0f
                    progressBarDrawable = null
                    agreementViewVisibility = 0
                }
            } else {
                progressBarMargin = 0f
                progressBarDrawable = null
                agreementViewVisibility = 0
                firstIn = false
            }
            // 0x1c means progressState, model or full rebind.
            if (dirtyFlags and 0x1cL != 0L) {
                restoreStateLiveData = viewModel?.progressState
                updateLiveDataRegistration(2, restoreStateLiveData)
                restoreState = restoreStateLiveData?.value
                // safeUnbox maps null to 0, so a missing progressState leaves the check box
                // enabled. For example, progressState 1 gives enabled = false.
                enabled = ViewDataBinding.safeUnbox(restoreState) == 0
                if (dirtyFlags and 0x400L != 0L) {
                    dirtyFlags = dirtyFlags or if (enabled) 0x1000L else 0x800L
                }
                if (dirtyFlags and 0x1cL != 0L) {
                    dirtyFlags = dirtyFlags or if (enabled) 0x4000L else 0x2000L
                }
            } else {
                restoreStateLiveData = null
                restoreState = null
                enabled = false
            }
        } else {
            progressBarMargin = 0f
            progressBarHeight = 0f
            accepted = false
            progressBarDrawable = null
            agreementViewVisibility = 0
            firstIn = false
            restoreStateLiveData = null
            restoreState = null
            enabled = false
        }
        // 0x400 is set above only when firstIn is true, so the label is resolved only for new
        // users.
        val textFlags = dirtyFlags and 0x400L
        var text: String?
        if (textFlags != 0L) {
            // progressState is re-read from the model because the earlier branch skips it when
            // only the isNewUser bit is dirty.
            if (viewModel != null) {
                restoreStateLiveData = viewModel.progressState
            }
            updateLiveDataRegistration(2, restoreStateLiveData)
            // This uses the same rule as enabled. A value of 0 or null gives splash_open_now, and
            // any other value, such as 1, gives splash_restoring.
            val openNow = ViewDataBinding.safeUnbox(
                if (restoreStateLiveData != null) restoreStateLiveData.value else restoreState
            ) == 0
            if (textFlags != 0L) {
                dirtyFlags = dirtyFlags or if (openNow) 0x1000L else 0x800L
            }
            if (dirtyFlags and 0x1cL != 0L) {
                dirtyFlags = dirtyFlags or if (openNow) 16384L else 8192L
            }
            text = textViewTv.resources.getString(
                if (openNow) R.string.splash_open_now else R.string.splash_restoring
            )
        } else {
            text = null
        }
        // The label is written only when 0x1e is dirty, and for a returning user it is cleared to
        // an empty string.
        val firstInFlags = dirtyFlags and 0x1eL
        if (firstInFlags != 0L) {
            if (!firstIn) {
                text = ""
            }
        } else {
            text = null
        }
        // setChecked is skipped when the box already shows the value, so a tick the user made is
        // not written back into the view.
        if (dirtyFlags and 0x19L != 0L) {
            if (checkBox.isChecked != accepted) {
                checkBox.setChecked(accepted)
            }
        }
        if (dirtyFlags and 0x1cL != 0L) {
            checkBox.setEnabled(enabled)
        }
        // Applies the isNewUser-dependent layout: visibility of the agreement views, plus the
        // progress bar's height, horizontal margins and drawable.
        if (dirtyFlags and 0x1aL != 0L) {
            checkBox.setVisibility(agreementViewVisibility)
            val layoutParams = progressBar.layoutParams
            layoutParams.height = progressBarHeight.toInt()
            // Assigning layoutParams back is what makes the view pick up the changed height.
            progressBar.layoutParams = layoutParams
            // This cast throws ClassCastException unless the progress bar's layout params are
            // MarginLayoutParams.
            val marginLayoutParams = progressBar.layoutParams as ViewGroup.MarginLayoutParams
            val margin = progressBarMargin.toInt()
            marginLayoutParams.marginStart = margin
            marginLayoutParams.marginEnd = margin
            progressBar.layoutParams = marginLayoutParams
            progressBar.setProgressDrawable(progressBarDrawable)
            marqueeTitle.setVisibility(agreementViewVisibility)
            descView.setVisibility(agreementViewVisibility)
            marqueeFooter.setVisibility(agreementViewVisibility)
        }
        // Only invalidateAll sets 0x10, so the listeners are attached on the first pass after
        // construction and not again on ordinary data changes.
        if (dirtyFlags and 0x10L != 0L) {
            CompoundButtonBindingAdapter.setListeners(checkBox, null, agreementCheckedCallback)
            ThrottledClickHelper.setThrottledClickListener(progressBar, progressBarTvClickCallback)
            ThrottledClickHelper.setThrottledClickListener(marqueeTitle, sloganClickCallback)
            ThrottledClickHelper.setThrottledClickListener(marqueeFooter, splashAdClickCallback)
        }
        if (firstInFlags != 0L) {
            BindingAdapters.setText(textViewTv, text)
        }
    }
    /**
     * Maps the four views found by id to slots 7 to 10 of the array that mapBindings builds. The
     * superclass casts those slots to its typed views.
     */
    companion object {
        @JvmField
        val viewIdIndices = SparseIntArray()

        init {
            viewIdIndices.put(R.id.lottie_logo, 7)
            viewIdIndices.put(R.id.tv_slogan, 8)
            viewIdIndices.put(R.id.progressBarTv, 9)
            viewIdIndices.put(R.id.splash_ad, 10)
        }
    }

    /**
     * Builds the 11-slot view array from rootView and hands it to the private constructor.
     */
    constructor(component: DataBindingComponent?, rootView: View) : this(
        component,
        rootView,
        ViewDataBinding.mapBindings(component, rootView, 11, null, viewIdIndices)
    )

    /**
     * This runs after the superclass constructor, so the inherited view fields are already set
     * when their tags are cleared.
     */
    init {
        agreementCheckedCallback = object : InverseBindingListener {
            override fun onChange() {
                val isChecked = checkBox.isChecked
                val viewModel = mViewModel
                if (viewModel != null) {
                    val field = viewModel.agreeChecked
                    if (field != null) {
                        field.value = isChecked
                    }
                }
            }
        }

        // The tags that mapBindings used to locate views are cleared so they don't remain on the
        // views.
        checkBox.setTag(null)
        (bindingComponents[0] as ConstraintLayout).setTag(null)
        textViewTv = bindingComponents[6] as TextView
        textViewTv.setTag(null)
        progressBar.setTag(null)
        marqueeTitle.setTag(null)
        descView.setTag(null)
        marqueeFooter.setTag(null)
        setRootTag(rootView)
        // These ids must match the branches of onClick: 3 for the slogan callback, 1 for the
        // progress bar, 2 for the splash ad.
        sloganClickCallback = ClickListener(this, 3)
        progressBarTvClickCallback = ClickListener(this, 1)
        splashAdClickCallback = ClickListener(this, 2)
        // Flags a full rebind, so the first executeBindings binds every view and attaches the
        // listeners.
        invalidateAll()
    }

    /**
     * Only the viewModel variable is accepted. Any other id returns false and stays unbound.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (com.tools.transsion.belririo.BR.viewModel == variableId) {
            setViewModel(variable as PremiumActivityStateViewModel?)
            return true
        }
        return false
    }
}
