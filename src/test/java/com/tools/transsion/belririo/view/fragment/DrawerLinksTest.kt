package com.tools.transsion.belririo.view.fragment

import android.view.View
import android.webkit.WebView
import app.belririo.callbacks.NavigationActionHandler
import backend.Backend
import com.tools.transsion.belririo.view.activity.WebViewActivity
import com.tools.transsion.belririo.view.fragment.DrawerScreens.click
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The drawer's information pages: about (with its policy links) and the FAQ. */
@RunWith(RobolectricTestRunner::class)
class DrawerLinksTest {
    @After
    fun stop() = Backend.stop()

    /** About shows the version in its version line; its privacy link opens the web page screen on the policy's address. */
    @Test
    fun aboutPrivacyLinkOpensWebPage() {
        val main = DrawerScreens.openMain()
        click(DrawerScreens.drawer(main).binding.btnAboutUs)
        val about = DrawerScreens.page(main) as AboutUsFragment
        val version = about.requireView().findViewById<android.widget.TextView>(app.resource.ViewIds.version_txt)
        assertEquals("${about.getString(app.resource.StringResources.common_version)} : 1.3.9.00011", version.text.toString())
        click(about.requireView().findViewById(app.resource.ViewIds.privacy_pol))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        val url = about.getString(app.resource.StringResources.privacy_link)
        assertEquals(url, intent.getStringExtra("url"))
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = findWebView(page.window.decorView)!!
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }

    /** The drawer's FAQ entry opens the FAQ; a question's row opens its answer and closes it again. */
    @Test
    fun faqQuestionOpensAnswer() {
        val main = DrawerScreens.openMain()
        val drawer = DrawerScreens.drawer(main)
        DrawerScreens.idle()
        NavigationActionHandler(drawer, 1).invoke(drawer.binding.btnFaq)
        DrawerScreens.idle()
        val faq = DrawerScreens.page(main) as FAQFragment
        assertEquals(View.GONE, faq.binding.firstLabel.visibility)
        click(faq.binding.firstRow)
        assertEquals(View.VISIBLE, faq.binding.firstLabel.visibility)
        click(faq.binding.firstRow)
        assertEquals(View.GONE, faq.binding.firstLabel.visibility)
    }

    /** The feedback page (the graph's feedback action from home): its Telegram entry opens the group, and back returns home. */
    @Test
    fun feedbackTelegramThenBack() {
        val main = DrawerScreens.openMain()
        androidx.navigation.Navigation.findNavController(main, com.tools.transsion.belririo.R.id.nav_host_container)
            .navigate(com.tools.transsion.belririo.R.id.action_homeFragment_to_FeedbackFragment)
        DrawerScreens.idle()
        val feedback = DrawerScreens.page(main) as FeedBackFragment
        val view = feedback.requireView()
        click(view.findViewById(app.resource.ViewIds.contact_us_now_telegram))
        assertEquals("tg", shadowOf(main.application).nextStartedActivity.data!!.scheme)
        click(view.findViewById(app.resource.ViewIds.iv_back))
        assertEquals(HomeFragment::class.java, DrawerScreens.page(main)!!.javaClass)
    }

    private fun findWebView(v: View): WebView? = when (v) {
        is WebView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findWebView(v.getChildAt(it)) }
        else -> null
    }
}
