/*
 * AppBackend.start points the repository at a fresh back end and clears the stored token, and
 * login then stores a new one. After each test the back end is stopped, so the token expired here
 * never reaches another test.
 */
package com.tools.transsion.base.util.manager

import app.common.UserSession
import app.resource.AppBackend
import backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VpnAccountManagerTest {
    @After
    fun stop() = Backend.stop()

    /** Anonymous login stores a token; once the back end expires it, the next call refreshes it and goes through. */
    @Test
    fun loginThenExpiredTokenIsRefreshed() {
        val repo = AppBackend.start()
        assertTrue(AppBackend.login(repo))
        val token = UserSession.tokenState.value
        // The back end confirms that it knew this token and has now expired it.
        assertTrue(Backend.expireToken(token))

        runBlocking { VpnAccountManager.fetchServerList(repo) }

        assertNotEquals(token, UserSession.tokenState.value)
        // The ids are sorted so that the order the back end returns them in does not matter, and
        // mapNotNull drops servers that have no id.
        assertEquals(listOf("local-1", "local-2", "local-3", "local-4"), runBlocking { repo.refreshSession() }?.mapNotNull { it.id }?.sorted())
    }
}
