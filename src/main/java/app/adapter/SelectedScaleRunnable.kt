package app.adapter

import android.animation.ValueAnimator

/**
 * The selected premium plan tile: scales its layout up to the holder's selected scale and animates
 * the tile from its current width to the normal width times that scale, over the holder's duration.
 * The counterpart of the unselected branch in [PremiumProductAdapter.onBindViewHolder].
 */
class SelectedScaleRunnable(
    private val holder: PremiumProductAdapter.PremiumProductViewHolder,
    private val normalWidth: Float
) : Runnable {
    override fun run() {
        val root = holder.root
        PremiumProductAdapter.PremiumProductViewHolder.scaleLayout(holder.layout, holder.scaleSelected, holder.animDuration)
        val animator = ValueAnimator.ofInt(root.width, (normalWidth * holder.scaleSelected).toInt())
        animator.duration = holder.animDuration
        animator.addUpdateListener(AnimatorUpdateHandler(0, root))
        animator.start()
    }
}
