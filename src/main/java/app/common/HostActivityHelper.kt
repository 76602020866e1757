/*
 * Abstract base that holds the activity hosting a PremiumFragment, a lifecycle owner assigned
 * later and an optional pending ProgressCallback.
 */
package app.common

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.tools.transsion.belririo.view.fragment.PremiumFragment

abstract class HostActivityHelper(
    activity: FragmentActivity,
    owner: PremiumFragment,
    caller: PremiumFragment
) {
    val hostActivity: Activity = activity
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    var pendingCallback: ProgressCallback? = null
}
