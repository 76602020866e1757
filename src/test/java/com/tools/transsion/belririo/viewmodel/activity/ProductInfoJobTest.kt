/*
 * Checks that ProductInfoJob, run after login, fills PremiumViewModel3.productList from the back
 * end with the ids g-week, g-month and g-year in that order.
 */
package com.tools.transsion.belririo.viewmodel.activity

import app.resource.AppBackend
import backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductInfoJobTest {
    @After
    fun stop() = Backend.stop()

    /** The premium page's product load shows the back end's default goods. */
    @Test
    fun premiumPageLoadsProductsFromBackEnd() {
        val repo = AppBackend.start()
        assertTrue(AppBackend.login(repo))
        val viewModel = PremiumViewModel3(repo)

        runBlocking { ProductInfoJob(viewModel).run() }

        // The comparison is on ids and on their order; a null list maps to null and fails the
        // assertion.
        assertEquals(listOf("g-week", "g-month", "g-year"), viewModel.productList.value?.map { it.id })
    }
}
