/*
 * An edit text that caps input at 8 characters and attaches a MaxLengthColorWatcher to itself;
 * each of the three constructors runs the same setup.
 */
package com.tools.transsion.belririo.view.customize

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import app.ui2.MaxLengthColorWatcher

class MaxLengthWarnEditText: AppCompatEditText{
    /**
     * A null context throws through !! before the view is built.
     */
    constructor(context: Context?) : super(context!!) {
        setupInputLimit()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        setupInputLimit()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        setupInputLimit()
    }
    /**
     * Assigning filters replaces any filters already set, including one created from an XML
     * maxLength. LengthFilter counts UTF-16 chars, so an emoji stored as a surrogate pair uses 2
     * of the 8.
     */
    private fun setupInputLimit() {
        // 设置 8 字符输入限制
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
        addTextChangedListener(MaxLengthColorWatcher(this))
    }


}
