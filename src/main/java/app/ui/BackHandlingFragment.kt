/*
 * Gives fragments a back-press hook tied to their view lifecycle. Once the view exists, it
 * registers an OnBackPressedCallback and stores the NavController. An AllowedAppsFragment sends
 * the press to handleBack, which subclasses override. Any other fragment disables the callback and
 * re-sends the press to the Activity, so the next handler acts.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.tools.transsion.belririo.view.fragment.AllowedAppsFragment

open class BackHandlingFragment : Fragment() {

    @JvmField
    internal var navController: NavController? = null

    open fun isAllowedAppsFragment(): Boolean {
        return this is AllowedAppsFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Enabled from creation, so it handles back presses ahead of callbacks that were added
        // earlier.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val currentFragment = this@BackHandlingFragment

                if (currentFragment.isAllowedAppsFragment()) {
                    // Allow custom back logic
                    currentFragment.handleBack()
                } else {
                    // Default behavior: disable this callback and invoke system back
                    isEnabled = false
                    // Without disabling first, this call would loop straight back into the same
                    // callback.
                    currentFragment.requireActivity().onBackPressed()
                }
            }
        }

        // Register callback to current fragment lifecycle
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )

        // Store navController for later use
        navController = NavHostFragment.findNavController(this)
    }

    open fun handleBack() {
    }
}
