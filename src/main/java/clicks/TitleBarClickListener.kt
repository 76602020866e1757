package clicks

import android.view.View
import app.ui.BackHandlingFragment

/**
 * A page's title-bar back icon: the click goes to the page's own back handling. The case number
 * is the one the page passes for its back icon (2 on the settings page).
 */
class TitleBarClickListener(
    private val fragment: BackHandlingFragment,
    private val case: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (case == 2) {
            fragment.handleBack()
        }
    }
}
