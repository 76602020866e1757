/*
 * Text watcher that recolours the edit text after every change: the first six characters are white
 * and any characters past the sixth take a warning colour.
 */
package app.ui2

import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import app.resource.ColorResources
import com.tools.transsion.belririo.view.customize.MaxLengthWarnEditText

class MaxLengthColorWatcher(val editText: MaxLengthWarnEditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val length = s.length
        val spannable = SpannableStringBuilder(s)

        // Worked example: for length 9, white covers 0..6 and the warning colour covers 6..9. For
        // length 4, only 0..4 is white and the second span is skipped.
        if (length > 0) {
            spannable.setSpan(
                ForegroundColorSpan(Color.WHITE),
                0,
                length.coerceAtMost(6),
                0
            )
        }

        if (length > 6) {
            spannable.setSpan(
                ForegroundColorSpan(editText.context.getColor(ColorResources.color_ff3737)),
                6,
                length,
                0
            )
        }

        // The watcher is detached around setText because setting the text would otherwise fire
        // afterTextChanged again and recurse endlessly.
        editText.removeTextChangedListener(this)
        editText.setText(spannable)
        // setText resets the cursor, so it is moved back to the end of the text.
        editText.setSelection(length)
        editText.addTextChangedListener(this)
    }
}
