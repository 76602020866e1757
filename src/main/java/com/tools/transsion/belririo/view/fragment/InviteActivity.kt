package com.tools.transsion.belririo.view.fragment

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.navigation.Navigation
import com.tools.transsion.belririo.R

/** Opens the invite screen, which is the InviteFragment destination of the main navigation graph. */
object InviteActivity {
    @JvmStatic
    fun start(context: Context) {
        var current: Context? = context
        while (current is ContextWrapper && current !is Activity) {
            current = current.baseContext
        }
        val activity = current as? Activity ?: return
        Navigation.findNavController(activity, R.id.nav_host_container).navigate(R.id.navigation_invite)
    }
}
