package app.common

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.credentials.ContextHolder

/**
 * lazyViewModel builds its ContextHolder once, on first access.
 */
class ActivityHolder(owner: FragmentActivity) {
    val activity: Activity

    init {
        activity = owner
    }

    // 延迟创建 ContextHolder
    val lazyViewModel = lazy { ContextHolder(activity) }
}
