/*
 * Packs three no-argument actions into one Function0 and picks one by kind: clearing a web view
 * activity's loading flag, fetching the drawer layout from a home fragment's activity, or hiding
 * the soft keyboard for an input dialog. The owner is cast to the type its kind expects, so a
 * mismatched owner and kind throws a ClassCastException when invoked.
 */
package app.belririo.callbacks

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.drawerlayout.widget.DrawerLayout
import app.binding.EditInputBinding as InputDialogBinding
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.belririo.view.activity.BasePremiumWebViewActivity
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.view.fragment.NavigationFragment
import app.resource.ViewIds

/**
 * Shared callback whose behaviour is chosen by [kind].
 */
class DrawerKeyboardFunction0 : Function0<Any?> {
    @JvmField val kind: Int
    @JvmField val owner: View.OnCreateContextMenuListener

    /**
     * This form always selects kind 2, the keyboard-hiding branch, with the dialog as owner.
     */
    constructor(fragment: NavigationFragment, dialog: BindingDialog<*>) {
        kind = 2
        owner = dialog
    }

    constructor(owner: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner as View.OnCreateContextMenuListener
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val activity = owner as BasePremiumWebViewActivity
                activity.loading.setValue(false)
                return Unit
            }
            1 -> {
                val fragment = owner as HomeFragment
                val view = fragment.requireActivity().findViewById<View>(ViewIds.drawer_layout)
                // The drawer is returned as the callback result, and the non-null assertion throws
                // if the activity has no view with that id.
                return view!! as DrawerLayout
            }
            else -> {
                val dialog = owner as BindingDialog<*>
                // hide the soft keyboard, ignoring any failure
                runCatching {
                    // A dialog whose binding is not the input layout makes this cast fail, and
                    // runCatching absorbs that just as it covers a null view or manager, so Unit
                    // is still returned.
                    val binding = dialog.binding as InputDialogBinding?
                    val view = binding?.searchInput
                    val inputMethodManager = view?.context?.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as? InputMethodManager
                    if (inputMethodManager != null && inputMethodManager.isActive) {
                        inputMethodManager.hideSoftInputFromWindow(view?.applicationWindowToken, 0)
                    }
                }
                return Unit
            }
        }
    }
}
