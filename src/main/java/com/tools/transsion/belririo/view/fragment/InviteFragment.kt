/*
 * Drives an invite screen: it shows the user's invite code inside a styled sentence, wires buttons
 * that enter a code, share a link, open a QR-code page or open a details page, and shows a reward
 * dialog when the view model reports success. Invite data reaches the sentence twice: once from
 * the current value of UserSession.inviteDetailState and again from collecting that flow for later
 * changes. Results from the two started activities flow back into InviteViewModel. The view
 * model's onSuccess, onFailure and onFinished callbacks are assigned in onViewCreated. The reward
 * dialog also credits PointsManager with the granted minutes multiplied by 60.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.network.model.resp.QueryInviteDetailRespModel
import com.tools.transsion.base.view.click
import com.tools.transsion.belririo.R
import com.tools.transsion.belririo.view.activity.EnterInviteCodeActivity
import app.binding.ItemBinding
import app.binding.ShadowTopBarBinding
import app.state.toLocalizedString
import invite.InviteViewModel
import kotlinx.coroutines.launch
import app.user.points.PointsManager
import app.resource.ColorResources
import app.resource.LayoutRes
import app.resource.StringResources
import app.resource.StyleRes
import app.common.UserSession

class InviteFragment : HiltInviteFragmentBase() {

    /**
     * Resolved lazily on first access, so the hosting activity must contain R.id.drawer_layout by
     * then, or requireViewById throws.
     */
    val drawerLayout: DrawerLayout by lazy { requireActivity().requireViewById(R.id.drawer_layout) }
    internal val viewModel: InviteViewModel by viewModels()
    val getInviteViewModel: InviteViewModel
        get() = viewModel

    /**
     * Set in onCreateView and read only through safe calls, so every view update silently does
     * nothing while it is null.
     */
    var binding: ShadowTopBarBinding? = null
    var animator: ObjectAnimator? = null
    private val activityViewModel: PointsManager by activityViewModels()

    /**
     * Both launchers are registered in onCreate because the Activity Result API requires
     * registration before the fragment reaches STARTED.
     */
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    var secondResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Formats the localized template with the code and the literals "1", "5" and "2", then finds
     * each inserted value with indexOf to colour it; a null or blank code is shown as "******".
     */
    fun showInviteCode(inviteCode: String?) {
        val code = if (inviteCode.isNullOrBlank()) "******" else inviteCode
        val format = getString(StringResources.fragment_invite_desc)
        val formattedString = format.format(code, "1", "5", "2")
        val spannableString = SpannableString(formattedString)
        val codeIndex = formattedString.indexOf(code)
        val codeEndIndex = codeIndex + code.length
        val indexOne = formattedString.indexOf("1")
        val indexFive = formattedString.indexOf("5")
        val indexTwo = formattedString.indexOf("2")
        // The base colour spans the whole text, and the spans added after it mark the code in
        // white, the first "1" and "5" in color_00ffd9 and the first "2" in color_ffb338.
        spannableString.setSpan(ForegroundColorSpan(requireContext().getColor(ColorResources.color_e5ffffff)), 0, formattedString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(requireContext().getColor(ColorResources.white)), codeIndex, codeEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(requireContext().getColor(ColorResources.color_00ffd9)), indexOne, indexOne + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(requireContext().getColor(ColorResources.color_00ffd9)), indexFive, indexFive + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(requireContext().getColor(ColorResources.color_ffb338)), indexTwo, indexTwo + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.secondText?.text = spannableString
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A RESULT_OK from the enter-code activity makes the view model query the invite status
        // again; other result codes are ignored.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                getInviteViewModel.queryAgainStatusByClickHint()
            }
        }
        // Receives the result of the intent built by shareInviteCode and forwards its data to the
        // view model only on RESULT_OK.
        secondResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                getInviteViewModel.onActivityResultCallback(result.data)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ShadowTopBarBinding.inflate(layoutInflater, container, false)
        // Ties data binding to the fragment lifecycle so LiveData exposed by the view model can
        // update the layout.
        binding?.lifecycleOwner = this
        binding?.viewModel = this.getInviteViewModel
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any animator still held when the fragment is destroyed.
        animator?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the navigation drawer closed so it cannot be swiped open while this screen is
        // shown.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding?.topBar?.setTitle(StringResources.fragment_navigation_invite)
        binding?.topBar?.setOnBackBtnCLickListener {
            findNavController().navigateUp()
        }
        binding?.topBar?.setOnExtraBtnCLickListener { }

        binding?.firstText?.let { firstText ->
            val spannableString = SpannableString("******")
            // Underlines all six asterisks; the width of this view is then fitted to that text.
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
            firstText.text = spannableString

            // Fit the view's width to the rendered text plus a small margin
            firstText.post {
                val lineWidth = firstText.layout.getLineWidth(0)
                firstText.layoutParams = firstText.layoutParams.apply {
                    width = lineWidth.toInt() + TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 2f, firstText.resources.displayMetrics
                    ).toInt()
                }
            }
        }
        binding?.firstMarquee?.let { firstText ->
            val spannableString = SpannableString(getString(StringResources.fragment_invite_share_link))
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
            firstText.text = spannableString
        }
        // Asks the view model for a share intent and starts it through secondResultLauncher, then
        // logs the friend-detail button event.
        binding?.shadowSecond?.click(500L) {
            getInviteViewModel.shareInviteCode {
                secondResultLauncher?.launch(it)
            }
            Analytics.AnalyticsTracker.create().send("invitepage_button_frienddetail")
        }
        binding?.secondMarquee?.let { firstText ->
            val spannableString = SpannableString(getString(StringResources.fragment_invite_share_qrcode))
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
            firstText.text = spannableString
        }
        binding?.shadowThird?.click(500L) {
            findNavController().navigate(R.id.inviteQRCodeFragment)
            Analytics.AnalyticsTracker.create().send("invitepage_button_getqrcode")
        }
        // Every emission of loading4 triggers a new invite-detail query, whatever the emitted
        // value is.
        getInviteViewModel.loading4.observe(viewLifecycleOwner) {
            getInviteViewModel.queryInviteDetail()
        }
        binding?.topBar?.setOnExtraBtnCLickListener {
            findNavController().navigate(R.id.inviteDetailsFragment)
        }
        getInviteViewModel.isLoading.observe(viewLifecycleOwner) {
            showOrHideLoading(it)
        }
        binding?.shadowFirst?.click(500L) {
            Analytics.AnalyticsTracker.create().send("invitepage_button_inputcode")
            resultLauncher?.launch(Intent(requireActivity(), EnterInviteCodeActivity::class.java))
        }

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and starts again the next time onViewCreated runs.
        viewLifecycleOwner.lifecycleScope.launch {
            UserSession.inviteDetailState.collect {
                showInviteCode(it.inviteCode)
            }
        }

        // A cached detail that differs from EMPTY loads the invite status with false, while an
        // EMPTY one loads it with true; the cached code is drawn immediately in both cases.
        val value = UserSession.inviteDetailState.value
        if (value != QueryInviteDetailRespModel.EMPTY) {
            getInviteViewModel.loadInviteStatus(false)
        } else {
            getInviteViewModel.loadInviteStatus(true)
        }
        showInviteCode(value.inviteCode)
        // errorCode 0 with non-null data shows the reward dialog for data.addTime, tagged
        // "server"; any other combination, including errorCode 0 with null data, shows the message
        // as a short toast.
        getInviteViewModel.onSuccess = { errorCode, message, _, data ->
            showOrHideLoading(false)
            if (errorCode == 0 && data != null) {
                showRewardTimeDialog(data.addTime, "server")
            } else {
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
        getInviteViewModel.onFailure = {
            showOrHideLoading(false)
        }
        // Clears the view model's showLoading flag directly, whereas onSuccess and onFailure hide
        // the loading view through showOrHideLoading.
        getInviteViewModel.onFinished = {
            getInviteViewModel.showLoading = false
        }
        // The page-show event is sent only when the fragment has arguments, and it carries the
        // "source" string, which may be null.
        arguments?.let {
            val source = it.getString("source")
            val tracker = Analytics.AnalyticsTracker.create()
            tracker.put(source, "source")
            tracker.send("invitepage_show")
        }
    }

    /**
     * 显示赠送时长的dialog
     */
    fun showRewardTimeDialog(minute: Int, type: String) {
        // A no-op run from setupCenteredDialog's completion callback.
        val afterShow: () -> Unit = {}
        BindingDialog<ItemBinding>(
            requireContext(),
            LayoutRes.dialog_show_reward_time, StyleRes.customDialog,
        ).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            show()
            setupCenteredDialog(this@InviteFragment) {
                afterShow()
            }
            // Tapping the image only closes the dialog; tapping the description also logs the
            // premium-buy event.
            binding?.imageView?.click(500L) { dismiss() }
            binding?.descView?.click(500L) {
                dismiss()
                Analytics.AnalyticsTracker.create().send("invite_addtime_button_premiumbuy")
            }
            // The minute value converted by toLocalizedString, shown in the title with a leading
            // "+".
            val second = minute.toLocalizedString()
            binding?.titleView?.let { textView ->
                val unit = resources.getString(StringResources.add_use_time_button_unit)
                // The whole title is coloured color_ffd838, and the first occurrence of the unit
                // text is drawn at half size.
                val createVipString = String.format(getString(StringResources.dialog_reward_time_str), "+$second", unit)
                val spannableString = SpannableString(createVipString)
                val indexFirst = createVipString.indexOf(unit)
                val indexEnd = indexFirst + unit.length
                spannableString.setSpan(
                    ForegroundColorSpan(requireContext().getColor(ColorResources.color_ffd838)),
                    0,
                    createVipString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    RelativeSizeSpan(0.5f),
                    indexFirst,
                    indexEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.text = spannableString
            }
            // Credits minute * 60 as a Long each time the dialog is shown, so 30 minutes adds 1800
            // with no Int overflow for large values; the show event is then logged with the given
            // type.
            PointsManager.addPoints(minute * 60L)
            val tracker = Analytics.AnalyticsTracker.create()
            tracker.put(type, "type")
            tracker.send("invite_addtime_show")
        }
    }
}
