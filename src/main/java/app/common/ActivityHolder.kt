/*
 * Wraps a FragmentActivity as a plain Activity, builds a ContextHolder from it only when the lazy
 * value is first read, and stores one listener.
 */
package app.common

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.credentials.ContextHolder
import com.cloud.sdk.commonutil.util.a_2

class ActivityHolder(owner: FragmentActivity) {
    val activity: Activity

    init {
        activity = owner
    }

    // 延迟创建 ContextHolder
    val lazyViewModel = lazy { ContextHolder(activity) }

    private var listener: a_2? = null

    fun setListener(listener: a_2) {
        this.listener = listener
    }
}
