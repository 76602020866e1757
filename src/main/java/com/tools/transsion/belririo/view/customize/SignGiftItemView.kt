/*
 * Shows one sign-in gift cell: a ConstraintLayout that inflates its layout into itself, fills
 * texts, icons and a particle view from custom XML attributes when built with attributes, and
 * restyles itself through changeStatus. The binding is created before any constructor body runs,
 * so init and the setters can always use it. A status change writes only the properties named in
 * its branch, so effects of earlier calls stay unless a later branch overwrites them.
 */
package com.tools.transsion.belririo.view.customize

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.binding.ActionPanelBaseBinding
import app.resource.DrawableIds
import app.resource.LayoutRes
import resource.StyleableRes

class SignGiftItemView : ConstraintLayout {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view; as a
     * property initializer it runs after the super constructor and before the secondary
     * constructor bodies that call init.
     */
    val binding: ActionPanelBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.view_gift_item, this, true, null)

    enum class GiftStatus {
        EXPIRED,
        ALREADY_GET,
        CURRENT_AVAILABLE,
        FUTURE_AVAILABLE
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun changeStatus(status: GiftStatus) {
        binding.apply {
            when (status) {
                GiftStatus.EXPIRED -> {
                    headerLayout.alpha = 0.4f
                    bodyLayout.background =
                        context.getDrawable(DrawableIds.shape_sign_gift_item_expired)
                }

                GiftStatus.ALREADY_GET -> {
                    dividerView.isVisible = false
                    alreadyGetView.isVisible = true
                    headerLayout.alpha = 0.4f
                    bodyLayout.background =
                        context.getDrawable(DrawableIds.shape_sign_gift_item_expired)
                }

                GiftStatus.CURRENT_AVAILABLE -> {
                    dividerView.isVisible = true
                }

                GiftStatus.FUTURE_AVAILABLE -> {
                    dividerView.isVisible = false
                    alreadyGetView.isVisible = false
                }
            }
        }
    }

    /**
     * Without attributes init is not called, so the views keep the layout's own values.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }


    /**
     * Does nothing when attrs is null. Blank or missing strings and missing drawables leave the
     * layout's value in place, while the particle view's visibility is always set, hidden unless
     * sg_magic_particle is true.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val typeArray = context.obtainStyledAttributes(it, StyleableRes.SignGiftItemView)
            val payment = typeArray.getString(StyleableRes.SignGiftItemView_sg_day)
            val currency = typeArray.getString(StyleableRes.SignGiftItemView_sg_updown_center_text)

            val centerIcon =
                typeArray.getDrawable(StyleableRes.SignGiftItemView_sg_leftright_center_icon)

            val updownIcon =
                typeArray.getDrawable(StyleableRes.SignGiftItemView_sg_updown_center_icon)


            val content =
                typeArray.getString(StyleableRes.SignGiftItemView_sg_leftright_center_text)


            val magicParticle =
                typeArray.getBoolean(StyleableRes.SignGiftItemView_sg_magic_particle, false)

            binding.apply {

                if (!payment.isNullOrBlank()) {
                    titleText.setText(payment)
                }

                if (!currency.isNullOrBlank()) {
                    footerText.text = currency
                }

                if (updownIcon != null) {
                    upDownCenterIcon.setImageDrawable(updownIcon)
                }

                if (!content.isNullOrBlank()) {
                    subtitleText.text = content
                }


                if (centerIcon != null) {
                    leftRightCenterIcon.setImageDrawable(centerIcon)
                }
                if (magicParticle) {
                    magicParticleView.isVisible = true
                } else {
                    magicParticleView.isVisible = false
                }
            }

            // Recycled only after every value has been read; the TypedArray must not be used after
            // this.
            typeArray.recycle()
        }
    }

    /**
     * A null drawable clears the icon.
     */
    fun setSignGiftLeftRightCenterIcon(drawable: Drawable?) {
        binding.apply {
            leftRightCenterIcon.setImageDrawable(drawable)
        }
    }


    /**
     * Writes the same view that sg_updown_center_text fills in init; null clears it.
     */
    fun setUpDownCenterText(text: String?) {
        binding.apply {
            footerText.text = text
        }
    }


}
