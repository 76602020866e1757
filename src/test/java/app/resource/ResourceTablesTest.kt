/*
 * Checks that the hand-kept id tables give the same int as R, that the id resolves to a resource
 * of the same name, and that the color id gives the expected value.
 */
package app.resource

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.tools.transsion.belririo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The code reads resources through the numeric tables of app/resource: the compiled resources keep those ids. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceTablesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun tableIdsResolveToTheResourcesOfTheSameName() {
        assertEquals(R.string.connect, StringResources.connect)
        assertEquals("connect", context.resources.getResourceEntryName(StringResources.connect))
        assertEquals(0xFF00FFD9.toInt(), context.getColor(ColorResources.color_00ffd9))
        assertEquals("ALT", context.resources.getResourceEntryName(ViewIds.ALT))
    }
}
