/*
 * Checks that LogUploadViewModel.uploadLog sends a file from the app's cache directory to the back
 * end started by AppBackend.start, and that the back end keeps exactly that text. Backend.stop
 * runs after the test, even when it fails.
 */
package com.tools.transsion.belririo.viewmodel.activity

import app.resource.AppBackend
import backend.Backend
import com.tools.transsion.belririo.MainApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LogUploadViewModelTest {
    @After
    fun stop() = Backend.stop()

    /** The network detection's log upload reaches the back end, which stores the file. */
    @Test
    fun logFileIsUploadedAndStored() {
        val repo = AppBackend.start()
        // The known text is written first so it can be compared with what the back end stored.
        val log = File(MainApplication.instance.cacheDir, "detection.log").apply { writeText("route check: ok\n") }

        runBlocking { LogUploadViewModel(repo).uploadLog(arrayListOf(log)) }

        // single() fails if no upload reached the store, or more than one did.
        assertEquals("route check: ok\n", Backend.store.uploads.single().file.readText())
    }
}
