/*
 * The value getParam returns depends on the type of the default it is given, with a fallback when
 * the types do not match.
 */
package com.tools.transsion.ad_business.util

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharePreferenceUtilTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun readsBackByTheDefaultsTypeAndFallsBackOnAMismatch() {
        SharePreferenceUtil.setParam(context, "ad_sp", "count", 3)
        assertEquals(3, SharePreferenceUtil.getParam(context, "ad_sp", "count", 0))
        // The key holds an int, but the String default makes getParam return that default, not the
        // stored 3 and not an error.
        assertEquals("none", SharePreferenceUtil.getParam(context, "ad_sp", "count", "none"))
        assertEquals(7L, SharePreferenceUtil.getParam(context, "ad_sp", "missing", 7L))
    }
}
