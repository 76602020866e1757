package ui.text

import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter

object BindingAdapters {
    /** Sets the text only when it differs, so a two-way binding does not echo its own edit back. */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        TextViewBindingAdapter.setText(view, text)
    }
}
