package app.belririo.callbacks

import android.view.View
import com.tools.transsion.belririo.view.activity.PremiumActivity

class BindingVisibilityTask(
    private val loading: Boolean,
    private val activity: PremiumActivity
) : Runnable {
    /**
     * While loading, content taps are blocked, the spinner is shown and the button label hidden; false
     * reverses all three. It touches views, so it must run on the UI thread.
     */
    override fun run() {
        if (loading) {
            val bind = activity.binding
            bind.contentRoot.setClickable(false)
            bind.loadingBar.setVisibility(View.VISIBLE)
            bind.actionText.setVisibility(View.GONE)
        } else {
            val bind = activity.binding
            bind.contentRoot.setClickable(true)
            bind.loadingBar.setVisibility(View.GONE)
            bind.actionText.setVisibility(View.VISIBLE)
        }
    }
}
