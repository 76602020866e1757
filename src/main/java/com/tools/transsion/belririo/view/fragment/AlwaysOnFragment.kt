/*
 * Shows a three-step guide for switching on always-on VPN in the system settings, one step at a
 * time. The current step lives in selectedIndex, and setStep draws it: the image, the description
 * text (with one word coloured white on steps 0 and 2), which arrows are visible and which
 * position dot is checked. onCreateView inflates the binding before it calls setStep, then wires
 * up the toolbar back button, the settings shortcut and the previous and next arrows, each of
 * which changes selectedIndex and calls setStep again. onViewCreated locks the drawer closed and
 * sets the navController that handleBack pops.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import app.binding.AlwaysOnLayoutBinding
import app.resource.ColorResources
import app.resource.DrawableIds as DrawableResources
import resource.IdResources
import resource.LayoutResources
import app.resource.StringResources
import app.ui.BackHandlingFragment
import app.util.ClickThrottle

class AlwaysOnFragment : BackHandlingFragment() {

    lateinit var binding: AlwaysOnLayoutBinding

    /**
     * The current step, from 0 to 2. It lives on the fragment instance rather than the view, so
     * onCreateView redraws the same step when the view is recreated.
     */
    internal var selectedIndex: Int = 0

    override fun isAllowedAppsFragment(): Boolean = true

    override fun handleBack() {
        navController?.popBackStack()
    }

    /**
     * Step images, in the same order as stepTextIds. Its size of 3 is the step count that setStep
     * and both arrow handlers test against.
     */
    internal val imageResIds = arrayOf(
        DrawableResources.always_on_setting,
        DrawableResources.always_on_find_and_tap,
        DrawableResources.always_on_enable
    )

    private val stepTextIds = arrayOf(
        StringResources.open_your_settings,
        StringResources.find_and_tap,
        StringResources.tap_the_switch
    )

    fun setStep(index: Int) {
        // Returns without touching the views for a negative index or one above the array size.
        if (index > imageResIds.size || index < 0) return
        binding.run {
            alwaysOnBigImage.setImageResource(imageResIds[index])
            val text = getString(stepTextIds[index])
            val alwaysOn = getString(StringResources.dialog_network_not_connect_confirm)
            val connectAlways = getString(StringResources.fragment_navigation_always_on)

            // Step 1 keeps this unformatted text. Steps 0 and 2 replace it below with a formatted
            // copy that is partly coloured.
            var spannableString = SpannableString(text)
            when (index) {
                0 -> {
                    // The confirm string fills the pattern's placeholder, and its position in the
                    // result gives the span range. For example, if it lands at offset 10 with
                    // length 4, characters 10 to 13 turn white. With no attached activity the text
                    // is shown uncoloured.
                    val text1 = String.format(text, alwaysOn)
                    spannableString = SpannableString(text1)
                    val start = text1.indexOf(alwaysOn)
                    val end = start + alwaysOn.length
                    val context = activity
                    if (context != null) {
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                context.getColor(
                                    ColorResources.white
                                )
                            ),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                2 -> {
                    // Same steps as for step 0, but the word inserted and coloured is the
                    // always-on screen title.
                    val text1 = String.format(text, connectAlways)
                    spannableString = SpannableString(text1)
                    val start = text1.indexOf(connectAlways)
                    val end = start + connectAlways.length
                    val context = activity
                    if (context != null) {
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                context.getColor(
                                    ColorResources.white
                                )
                            ),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            alwaysOnDesc.text = spannableString

            // Step 0 hides the previous arrow and step 2 hides the next arrow, and the matching
            // radio button marks the position.
            when (index) {
                0 -> {
                    alwaysOnNext.visibility = View.VISIBLE
                    alwaysOnPrevious.visibility = View.INVISIBLE
                    alwaysOnSelectedPosition.check(IdResources.always_on_selected_0)
                }

                1 -> {
                    alwaysOnNext.visibility = View.VISIBLE
                    alwaysOnPrevious.visibility = View.VISIBLE
                    alwaysOnSelectedPosition.check(IdResources.always_on_selected_1)
                }

                2 -> {
                    alwaysOnNext.visibility = View.INVISIBLE
                    alwaysOnPrevious.visibility = View.VISIBLE
                    alwaysOnSelectedPosition.check(IdResources.always_on_selected_2)
                }
            }
        }
    }

    /**
     * Resolved on first use, which is in onViewCreated, so the activity is already attached when
     * the drawer is looked up.
     */
    private val drawerLayout: Lazy<DrawerLayout> = lazy {
        requireActivity().findViewById(com.tools.transsion.belririo.R.id.drawer_layout)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Initialize binding using DataBindingUtil
        binding = DataBindingUtil.inflate(
            inflater, LayoutResources.fragment_always_on, container, false, null
        )

        // binding must be assigned before this call, because setStep writes into its views.
        setStep(selectedIndex)

        binding.baseToolbar.titleText.text =
            getString(StringResources.fragment_navigation_always_on)
        binding.baseToolbar.backButton.setOnClickListener { handleBack() }
        // "Open settings": the system's VPN settings, where always-on is switched on. Clicks within one second
        // of the previous one are ignored.
        binding.alwaysOnTitle.setOnClickListener {
            if (System.currentTimeMillis() - ClickThrottle.lastClickTime >= 1000L) {
                // The timestamp is kept on ClickThrottle rather than on the fragment, so it
                // outlasts this fragment instance.
                ClickThrottle.lastClickTime = System.currentTimeMillis()
                startActivity(Intent("android.settings.VPN_SETTINGS"))
                Analytics.Event.create().send("alwaysonvpn_click_settings")
            }
        }

        binding.alwaysOnPrevious.setOnClickListener {
            // The previous arrow is visible only on steps 1 and 2, so in normal use this moves
            // from 2 to 1 or from 1 to 0.
            if (selectedIndex < imageResIds.size) {
                selectedIndex--
            }
            setStep(selectedIndex)
        }
        binding.alwaysOnNext.setOnClickListener {
            // At the last index, 2, the step wraps to 0. Otherwise it advances by one, from 0 to 1
            // or from 1 to 2.
            selectedIndex = if (selectedIndex >= imageResIds.size - 1) {
                0
            } else {
                selectedIndex + 1
            }
            setStep(selectedIndex)
        }

        Analytics.Builder.create().send("alwaysonvpn_page_show")

        // Return the root view
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the navigation drawer shut while this screen is shown. The navController set on
        // the next line is the one handleBack pops.
        drawerLayout.value.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        navController = NavHostFragment.findNavController(this)
    }
}
