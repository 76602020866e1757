package app.ui2

import android.view.View

/**
 * Makes a view clickable without an action, so taps on it stop there instead of reaching a
 * clickable parent (such as the popup's dismiss-on-outside area).
 */
class ConsumeClickListener : View.OnClickListener {
    override fun onClick(v: View) {}
}
