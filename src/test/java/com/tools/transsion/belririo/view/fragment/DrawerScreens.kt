package com.tools.transsion.belririo.view.fragment

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.tools.transsion.belririo.R
import com.tools.transsion.belririo.view.activity.MainActivity
import org.robolectric.Shadows.shadowOf
import start.Start
import java.time.Duration

/** Test fixture: the main screen as the start reaches it, its drawer, and the page the navigation host shows. */
object DrawerScreens {
    fun openMain(): MainActivity = Start.startApp().last().activity as MainActivity

    fun drawer(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.nav_view_container) as NavigationFragment

    fun page(main: MainActivity): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Clicks a control, past the app's click throttles (1 s of wall-clock time since any click), and lets the clock run. */
    fun click(view: View) {
        idle()
        Thread.sleep(1100)
        view.performClick()
        idle()
    }

    /** A finger's tap (down and up) on [view], which goes through its touch listener. */
    fun tap(view: View) {
        idle()
        Thread.sleep(1100)
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        idle()
    }

    fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
}
