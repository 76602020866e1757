package com.tools.transsion.belririo.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.common.UserSession
import app.ui.BackHandlingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The invite page's "get QR code" screen: the QR code of the user's share URL, as the QR share makes it. */
class InviteQRCodeFragment : BackHandlingFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = UserSession.inviteDetailState.value.shareUrl
        // No share URL, no code: the screen stays empty.
        if (url.isNullOrBlank()) return
        viewLifecycleOwner.lifecycleScope.launch {
            val qr = withContext(Dispatchers.IO) { ShareInviteQrLambda.qrBitmap(requireContext(), url) }
            (view as ImageView).setImageBitmap(qr)
        }
    }
}
