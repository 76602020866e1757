/*
 * Shows an ad confirmation popup. The constructor inflates and measures the layout, finds the
 * logo, title and size views, and attaches the click and dismiss listeners. bindData fills those
 * views from an AdsDTO. show places the popup above a point and may dim the host Activity.
 * PopupDismissListener later restores that dimming and reports the dismissal through
 * actionCallback.
 */
package app.popup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import app.util.AdUtils
import com.cloud.hisavana.sdk.g0_2
import com.cloud.hisavana.sdk.h0_2
import com.cloud.hisavana.sdk.common.athena.AthenaTracker
import com.cloud.hisavana.sdk.common.http.e_2
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO
import com.cloud.sdk.commonutil.widget.TranCircleImageView

/**
 * dimBackground is public so that PopupDismissListener can check it when it undoes the dimming.
 */
class AdPopupWindow(context: Context, data: AdsDTO?, val dimBackground: Boolean) :
    PopupWindow(context) {

    var actionCallback: PopupActionCallback? = null


    /**
     * Measured size, which show uses to offset the popup; zero means it has not been measured yet.
     */
    private var contentWidth: Int = 0
    private var contentHeight: Int = 0

    private val logoView: TranCircleImageView?
    private val titleView: TextView?
    private val sizeView: TextView?
    init {

        val contentView: android.view.View = LayoutInflater.from(context).inflate(
            h0_2.layout_hs_popupwindow_confirm,
            null
        )
        setContentView(contentView)
        isFocusable = true
        isOutsideTouchable = true

        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Measured up front with unspecified specs, so show can compute its offset before the
        // first layout.
        measureContent()


        setOnDismissListener(PopupDismissListener(this,context))

        logoView = contentView.findViewById(g0_2.iv_pop_logo)
        titleView = contentView.findViewById(g0_2.tv_pop_name)
        sizeView = contentView.findViewById(g0_2.tv_pop_size)
        val iv_close = contentView.findViewById<ImageView>(g0_2.iv_pop_close)
        val btn_confirm = contentView.findViewById<TextView>(g0_2.btn_pop_confirm)

        // Type 0 selects the ad-popup branch in both listeners; a confirm click is tracked and
        // then forwarded to actionCallback.
        btn_confirm?.setOnClickListener(
            PopupClickListener(0, data, this)
        )
        iv_close?.setOnClickListener(PopupCloseListener(this,0))
    }


    private fun measureContent() {
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        contentWidth = contentView.measuredWidth
        contentHeight = contentView.measuredHeight
    }

    fun show(context: Context, data: AdsDTO?, anchor: View, x: Int, y: Int) {
        try {
            if (!isShowing) {
                AthenaTracker.D(data)

                // Measures again here if the constructor produced a zero width.
                if (contentWidth == 0) measureContent()
                try {
                    // Dims only above API 30 (R) and only for an Activity. Any error is swallowed
                    // so the popup still appears.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R && dimBackground) {
                        if (context is Activity) {
                            val window = context.window
                            val params = window.attributes
                            params.alpha = 0.5f
                            window.attributes = params
                        }
                    }
                } catch (e: Throwable) {
                }

                // Puts the popup's bottom-centre at (x, y): for width 200, height 100, x 500 and y
                // 800, the top-left lands at (400, 700).
                showAtLocation(anchor, Gravity.NO_GRAVITY, x - contentWidth / 2, y - contentHeight)

            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Source 4 loads data.logoUrl; any other case, including null data, uses nativeObject.logoUrl
     * or an empty string.
     */
    fun bindData(data: AdsDTO?) {



        if (data != null && data.source == 4) {
            e_2.m(
                data,
                data.logoUrl,
                null,
                logoView
            )
        } else {
            e_2.n(
                data,
                data?.nativeObject?.logoUrl ?: "",
                1,
                logoView,
                null
            )
        }
        // The text is set only for non-null data; an error partway leaves the fields partly
        // filled.
        if (null != data) {
            try {
                titleView?.text = data.nativeObject?.titleTxt
                sizeView?.text = AdUtils.formatFileSize(
                    data.pslinkInfo?.sourceSize
                )

            } catch (e: Throwable) {
            }
        }

    }




    interface PopupActionCallback {
        fun onDismiss()

        fun onClick(view: View?)
    }


}
