/*
 * Binds a redeem-code input screen to RedeemCodeViewModel in both directions. Ten LiveData
 * properties are observed under local ids 0 to 9, each with its own dirty bit from 0x1 to 0x200;
 * setViewModel adds 0x400 and invalidateAll 0x800. executeBindings reads a property and updates
 * its views whenever that property's bit or either upper bit is set. The state value decides which
 * controls are shown and whether the input is editable. Typing flows back through
 * mEditTextAttrChanged into codeInput and through TextChangeHandler to the view model, while taps
 * reach onClick through ClickListener callbacks with ids 1 and 2.
 */
package app.binding

import analytics.Analytics.AnalyticsTracker
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tools.transsion.belririo.R
import app.callback.ClickListener
import com.tools.transsion.base.util.ThrottledClickHelper
import com.tools.transsion.belririo.view.customize.MaxLengthWarnEditText
import kotlinx.coroutines.Job
import redeem.RedeemCodeViewModel
import viewmodel.launchWithLoading

class RedeemCodeBinding private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : EditInputBinding(component, view, os[7] as MaxLengthWarnEditText, os[10] as ImageView, os[1] as ImageView, os[3] as ImageView, os[6] as LinearLayout, os[9] as ProgressBar, os[2] as TextView, os[5] as TextView, os[4] as TextView, os[8] as TextView), ClickListener.ClickHandler {
    /**
     * Created on the first rebind that has a view model, then reused, with its view model replaced
     * on each such rebind.
     */
    @JvmField
    var mTextChangeHandler: TextChangeHandler? = null
    @JvmField
    val mEditTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val editInputString: String = searchInput.text.toString()
            val c: RedeemCodeViewModel? = mViewModel
            if (c != null) {
                val e: MutableLiveData<String>? = c.codeInput
                if (e != null) {
                    e.value = editInputString
                }
            }
        }
    }
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val cancelCallback: ClickListener
    @JvmField
    val confirmCallback: ClickListener

    init {
        this.searchInput.tag = null
        this.clearButton.tag = null
        this.backButton.tag = null
        this.searchButton.tag = null
        this.contentLayout.tag = null
        (os[0] as ConstraintLayout).tag = null
        this.progressBar.tag = null
        this.titleText.tag = null
        this.cancelText.tag = null
        this.confirmText.tag = null
        this.hintText.tag = null
        setRootTag(view)
        // Both callbacks exist before invalidateAll requests the first rebind, and that rebind is
        // the one that attaches them.
        cancelCallback = ClickListener(this, 2)
        confirmCallback = ClickListener(this, 1)
        invalidateAll()
    }

    // fieldId 0 is BR._all in the change handlers below
    private fun onChangeViewModelBackgroundDrawable(backgroundDrawable: LiveData<*>?, fieldId: Int): Boolean {
        // Every handler in this group follows one pattern: only a whole-object change sets that
        // property's bit, here 0x100 for backgroundDrawable, and returning true requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIconDrawable(iconDrawable: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCodeError(codeError: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCodeInput(codeInput: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelConfirmEnabled(confirmEnabled: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelConfirmText(confirmText: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelConfirmTextColor(confirmTextColor: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelState(state: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTitleText(titleText: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: RedeemCodeViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 0x400 is part of every property mask, so a new view model makes the next rebind
            // re-read all ten properties and move their observers to the new object.
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    // source id 1 is the confirm view, 2 the cancel view
    override fun onClick(i: Int) {
        // With no view model, a click does nothing.
        val c: RedeemCodeViewModel?
        val r: Job?
        when (i) {
            1 -> {
                c = mViewModel
                if (c != null) {
                    val integer: Int? = c.state.value
                    // In state 3 the confirm view acts like cancel: it cancels any running confirm
                    // job and runs cancelAction.
                    if (integer != null && integer == 3) {
                        r = c.confirmJob
                        if (r != null) {
                            r.cancel(null)
                        }
                        val o: Function0<Unit>? = c.cancelAction
                        if (o != null) {
                            o!!.invoke()
                        }
                    } else {
                        // A null loading value counts as not loading, and taps while loading is
                        // true are ignored. The returned Job is stored in confirmJob so a later
                        // cancel can stop confirmRedeemCode.
                        if (c.loading.value != true) {
                            AnalyticsTracker.instance().logEvent("redeemcode_click_confirm")
                            val p: Function0<Unit>? = c.confirmAction
                            if (p != null) {
                                p!!.invoke()
                            }
                            c.confirmJob = c.launchWithLoading { c.confirmRedeemCode() }
                        }
                    }
                }
            }
            2 -> {
                c = mViewModel
                if (c != null) {
                    // The pending confirm job is cancelled before cancelAction runs; confirmJob is
                    // not cleared, so it keeps pointing at that job.
                    r = c.confirmJob
                    if (r != null) {
                        r.cancel(null)
                    }
                    val o: Function0<Unit>? = c.cancelAction
                    if (o != null) {
                        o!!.invoke()
                    }
                }
            }
        }
    }

    public override fun executeBindings() {
        var flag: Long
        synchronized(this) {
            // Flags are taken and cleared under the lock, so changes that arrive while views are
            // being written set fresh bits for the next pass.
            flag = mDirtyFlags
            mDirtyFlags = 0
        }
        val c2: RedeemCodeViewModel? = mViewModel
        var code: String? = null
        var codeText: String? = null
        var titleRef: String? = null
        var flowText: String? = null
        var title: String? = null
        var f: Drawable? = null
        var d: Drawable? = null
        var c: TextChangeHandler? = null
        var isStateOne = false
        var isStateTwo = false
        var isStateThree = false
        var viewVisibilityBack = 0
        var viewVisibilityProgress = 0
        var confirmEnabled = false
        var color = 0
        // Each block checks its own property bit together with 0xc00 (new view model or full
        // invalidation); for example a codeError change sets only 0x8, so only the 0xc08 blocks
        // re-read codeError and rewrite the titleText view.
        if ((flag and 0xfffL) != 0L) {
            if ((flag and 0xc01L) != 0L) {
                val titleText = c2?.titleText
                // The local id passed to updateLiveDataRegistration is the one onFieldChange later
                // receives, so these ids must match its when branches; a null view model drops the
                // observer.
                updateLiveDataRegistration(0, titleText)
                titleRef = titleText?.value as String?
            }
            if ((flag and 0xc02L) != 0L) {
                val confirmText = c2?.confirmText
                updateLiveDataRegistration(1, confirmText)
                flowText = confirmText?.value as String?
            }
            if ((flag and 0xc04L) != 0L) {
                val iconDrawable = c2?.iconDrawable
                updateLiveDataRegistration(2, iconDrawable)
                f = iconDrawable?.value as Drawable?
            }
            if ((flag and 0xc08L) != 0L) {
                val codeError: MutableLiveData<String>? = c2?.codeError
                updateLiveDataRegistration(3, codeError)
                title = codeError?.value
            }
            val stateMask = flag and 0xc10L
            if (stateMask != 0L) {
                val state: MutableLiveData<Int>? = c2?.state
                updateLiveDataRegistration(4, state)
                // safeUnbox turns a missing state into 0, which matches none of 1, 2 or 3.
                val stateValue: Int = ViewDataBinding.safeUnbox(state?.value)
                isStateThree = stateValue == 3
                isStateTwo = stateValue == 2
                isStateOne = stateValue == 1
                if (stateMask != 0L) {
                    flag = flag or (if (isStateThree) 2097152L else 1048576L)
                }
                if ((flag and 0xc10L) != 0L) {
                    flag = flag or (if (isStateTwo) 139264L else 69632L)
                }
                if ((flag and 0xc10L) != 0L) {
                    flag = flag or (if (isStateOne) 8388608L else 4194304L)
                }
                // View.VISIBLE is 0 and View.GONE is 8: the back button shows only in state 3 and
                // the progress bar only in state 2.
                viewVisibilityBack = if (isStateThree) 0 else 8
                viewVisibilityProgress = if (isStateTwo) 0 else 8
            }
            // The text-change handler is refreshed only on a new view model or a full
            // invalidation; with a null view model c stays null, so the watcher attached later has
            // no on-changed callback.
            if ((flag and 0xc00L) != 0L && c2 != null) {
                c = mTextChangeHandler
                if (c == null) {
                    c = TextChangeHandler()
                    mTextChangeHandler = c
                }
                c.mViewModel = c2
            } else {
                c = null
            }
            if ((flag and 0xc20L) != 0L) {
                val confirmEnabledData = c2?.confirmEnabled
                updateLiveDataRegistration(5, confirmEnabledData)
                // safeUnbox maps a missing confirmEnabled to false and, below, a missing
                // confirmTextColor to 0.
                confirmEnabled = ViewDataBinding.safeUnbox(confirmEnabledData?.value as Boolean?)
            }
            if ((flag and 0xc40L) != 0L) {
                val codeInput: MutableLiveData<String>? = c2?.codeInput
                updateLiveDataRegistration(6, codeInput)
                codeText = codeInput?.value
            }
            if ((flag and 0xc80L) != 0L) {
                val confirmTextColor = c2?.confirmTextColor
                updateLiveDataRegistration(7, confirmTextColor)
                color = ViewDataBinding.safeUnbox(confirmTextColor?.value as Int?)
            }
            // 0xd00 and 0xe00 are bits 0x100 and 0x200 each combined with 0xc00.
            if ((flag and 0xd00L) != 0L) {
                val backgroundDrawable = c2?.backgroundDrawable
                updateLiveDataRegistration(8, backgroundDrawable)
                d = backgroundDrawable?.value as Drawable?
            }
            if ((flag and 0xe00L) != 0L) {
                val cancelText: MutableLiveData<String>? = c2?.cancelText
                updateLiveDataRegistration(9, cancelText)
                code = cancelText?.value
            }
        }
        val stateFlags = flag and 0xc10L
        var inputEnabled = false
        var viewVisibilitySearch = 0
        var viewVisibilityTitle = 0
        if (stateFlags != 0L) {
            // input is locked in states 2 and 3, the title shows in states 1 and 2
            val lockInput = isStateThree || isStateTwo
            val showTitle = isStateTwo || isStateOne
            if (stateFlags != 0L) {
                flag = flag or (if (lockInput) 33554432L else 16777216L)
            }
            if ((flag and 0xc10L) != 0L) {
                flag = flag or (if (showTitle) 557056L else 278528L)
            }
            // Example: state 2 disables searchInput, hides searchButton, cancelText and
            // confirmText, and shows titleText and the progress bar. With state null or 0 the
            // input is enabled, those three controls show, and titleText, the back button and the
            // progress bar are gone.
            inputEnabled = !lockInput
            viewVisibilitySearch = if (showTitle) 8 else 0
            viewVisibilityTitle = if (showTitle) 0 else 8
        }
        // All state-driven writes share mask 0xc10, so they happen together whenever state, the
        // view model or the whole binding changes.
        if ((flag and 0xc10L) != 0L) {
            this.searchInput.isEnabled = inputEnabled
            this.backButton.visibility = viewVisibilityBack
            this.searchButton.visibility = viewVisibilitySearch
            this.progressBar.visibility = viewVisibilityProgress
            this.titleText.visibility = viewVisibilityTitle
            this.cancelText.visibility = viewVisibilitySearch
            this.confirmText.visibility = viewVisibilitySearch
        }
        if ((flag and 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, codeText)
        }
        if ((flag and 0xc00L) != 0L) {
            // TextChangeHandler gets each on-text-changed event and mEditTextAttrChanged the
            // inverse-binding notice.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, c, null, mEditTextAttrChanged)
        }
        // Click listeners do not depend on any view model value, so they are attached only when
        // bit 0x800 is set; clearButton runs the cancel path and hintText the confirm path, both
        // through ThrottledClickHelper.
        if ((flag and 0x800L) != 0L) {
            ThrottledClickHelper.setThrottledClickListener(this.clearButton, cancelCallback)
            ThrottledClickHelper.setThrottledClickListener(this.hintText, confirmCallback)
        }
        if ((flag and 0xc04L) != 0L) {
            this.searchButton.setImageDrawable(f)
        }
        if ((flag and 0xd00L) != 0L) {
            this.contentLayout.background = d
        }
        if ((flag and 0xc08L) != 0L) {
            // The codeError value lands in the titleText view, while the titleText property is
            // shown in hintText further down.
            TextViewBindingAdapter.setText(this.titleText, title)
        }
        if ((flag and 0xe00L) != 0L) {
            TextViewBindingAdapter.setText(this.cancelText, code)
        }
        if ((flag and 0xc02L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmText, flowText)
        }
        if ((flag and 0xc80L) != 0L) {
            this.confirmText.setTextColor(color)
        }
        if ((flag and 0xc20L) != 0L) {
            // hintText is also the view wired to confirmCallback, so confirmEnabled here controls
            // the confirm tap target.
            this.hintText.isEnabled = confirmEnabled
        }
        if ((flag and 0xc01L) != 0L) {
            TextViewBindingAdapter.setText(this.hintText, titleRef)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces all bits with 0x800 alone; because every mask includes it, the next
            // rebind refreshes every view and reattaches the click listeners.
            mDirtyFlags = 0x800L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The branches mirror the registration ids used in executeBindings; an unknown id returns
        // false and causes no rebind.
        when (localFieldId) {
            0 -> return onChangeViewModelTitleText(`object` as LiveData<*>?, fieldId)
            1 -> return onChangeViewModelConfirmText(`object` as LiveData<*>?, fieldId)
            2 -> return onChangeViewModelIconDrawable(`object` as LiveData<*>?, fieldId)
            3 -> return onChangeViewModelCodeError(`object` as MutableLiveData<String>?, fieldId)
            4 -> return onChangeViewModelState(`object` as MutableLiveData<Int>?, fieldId)
            5 -> return onChangeViewModelConfirmEnabled(`object` as LiveData<*>?, fieldId)
            6 -> return onChangeViewModelCodeInput(`object` as MutableLiveData<String>?, fieldId)
            7 -> return onChangeViewModelConfirmTextColor(`object` as LiveData<*>?, fieldId)
            8 -> return onChangeViewModelBackgroundDrawable(`object` as LiveData<*>?, fieldId)
            9 -> return onChangeViewModelCancelText(`object` as MutableLiveData<String>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelCancelText(cancelText: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x200 drives the cancelText view's text.
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    // Forwards text changes of the code input to the view model.
    class TextChangeHandler : TextViewBindingAdapter.OnTextChanged {
        /**
         * Replaced on every rebind that has a view model; while it is null, text changes are
         * ignored.
         */
        @JvmField
        var mViewModel: RedeemCodeViewModel? = null

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            mViewModel?.onTextChanged(s, start, before, count)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray()
        init {
            // Layout ids cl_content and img take slots 11 and 12 of the 13-slot view array; slots
            // 0 to 10 hold the views this binding writes to.
            sViewsWithIds!!.put(R.id.cl_content, 11)
            sViewsWithIds!!.put(R.id.img, 12)
        }
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, sViewsWithIds))

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only the viewModel variable id is handled; any other id returns false.
        if (com.tools.transsion.belririo.BR.viewModel == variableId) {
            setViewModel(variable as RedeemCodeViewModel?)
            return true
        }
        return false
    }
}
