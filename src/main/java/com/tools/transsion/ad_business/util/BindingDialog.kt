/*
 * Shows a dialog whose content is a data-binding layout, inflated in onCreate, and lets the caller
 * pick a window shape (centred, bottom-aligned or full-screen) before wiring the binding to a
 * lifecycle owner and a setup callback. binding stays null until onCreate has run, so each setup
 * method has to be called after the dialog is created; called earlier, its `binding!!` throws.
 * backPressed records that the back key reached the dialog.
 */
package com.tools.transsion.ad_business.util

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import adinit.DialogStyles
import com.cylerex.common.ToolLog
import app.util.DensityUtils

class BindingDialog<VB : ViewDataBinding> @JvmOverloads constructor(
    context: Context?,
    private val layoutRes: Int,
    theme: Int = DialogStyles.customDialog,
) : Dialog(context!!, theme) {
    /**
     * Set to true only in onBackPressed and never cleared in this class, so callers can tell a
     * back press apart from other dismissals.
     */
    @JvmField var backPressed: Boolean = false
    var binding: VB? = null
        private set

    //  创建并初始化 Dialog 内容
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 获取 ViewDataBinding
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, null, false, null)
        setContentView(binding!!.root)
    }
    //  设置居中 Dialog
    fun setupCenteredDialog(
        lifecycleOwner: LifecycleOwner,
        funSetViewModel: (VB) -> Unit
    ) {
        window?.let { window ->
            val params = window.attributes
            // 设置宽度
            params.width = (context.resources.displayMetrics.widthPixels - DensityUtils.dpToPx(32f)).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            // 设置新布局
            window.attributes = params
        }
        // The lifecycle owner is set before the callback runs, so bound LiveData follows the owner
        // once the view model is attached.
        binding!!.setLifecycleOwner(lifecycleOwner)
        // 使用回调来设置 ViewModel
        funSetViewModel(binding!!)
    }

    // 设置底部对齐 Dialog
    fun setupBottomDialog(
        lifecycleOwner: LifecycleOwner,
        funSetViewModel: (VB) -> Unit
    ) {
        window?.let {
            val layoutParams = it.attributes
            layoutParams.width = context.resources.displayMetrics.widthPixels
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Full screen width plus bottom gravity lays the dialog out along the bottom edge.
            it.setGravity(Gravity.BOTTOM) // Set gravity to bottom
            it.attributes = layoutParams
        }
        binding!!.setLifecycleOwner(lifecycleOwner)
        funSetViewModel(binding!!)
    }

    // 设置全屏对齐 Dialog
    fun setupFullScreenDialog(
        lifecycleOwner: LifecycleOwner,
        funSetViewModel: (VB) -> Unit
    ) {
        window?.apply {
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            // 设置新布局
            attributes = params
        }
        binding!!.setLifecycleOwner(lifecycleOwner)
        // 使用回调来设置 ViewModel
        funSetViewModel(binding!!)
    }

    override fun onBackPressed() {
        // The default handling runs first; the flag is set after it.
        super.onBackPressed()
        backPressed = true
        ToolLog.debug("cancel", "onBackPressed")
    }
}
