/*
 * Sets up click behaviour on views: debounced click listeners, right-to-left mirroring of back
 * icons, guarded dialog dismissal and enlarged touch areas. Every click setter here, in the object
 * and at top level, forwards to one of the two setOnSingleClickListener overloads, which wrap the
 * action in a new DebounceClickListener. Each listener keeps its own last-click time, so views
 * never share a debounce window. All back-icon helpers end in mirrorForRtl. The object itself
 * holds no state.
 */
package com.tools.transsion.base.view

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.os.SystemClock
import android.view.TouchDelegate
import android.view.View
import android.graphics.Rect

object ViewClickUtil {

    /**
     * The interval that the vararg overloads use.
     */
    const val DEFAULT_INTERVAL = 500L

    /** Runs [action] for a click on [view] only when [interval] ms have passed since the last one it ran. */
    class DebounceClickListener(
        private val interval: Long,
        private val action: (View) -> Any?
    ) : View.OnClickListener {
        /**
         * Zero means no click has run yet, so the first click always goes through.
         */
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            // Example with interval 500: a click at 10,000 ms runs; one at 10,300 is dropped and
            // leaves the time at 10,000; one at 10,520 runs. Dropped clicks never push the window
            // out.
            if (lastClickTime != 0L && now - lastClickTime < interval) return
            lastClickTime = now
            action(v)
        }
    }

    /**
     * A null view is skipped. The new listener replaces any click listener the view had.
     */
    fun <R> setOnSingleClickListener(view: View?, interval: Long, action: (View) -> R) {
        view?.setOnClickListener(DebounceClickListener(interval, action))
    }

    /** Gives every view of [views] its own debounced listener with the default interval. */
    fun <R> setOnSingleClickListener(action: (View) -> R, vararg views: View?) {
        // Each view gets a separate listener, so a fast tap on one view does not block another.
        views.forEach { setOnSingleClickListener(it, DEFAULT_INTERVAL, action) }
    }

    /**
     * These names all forward unchanged to the overloads above, so a change there changes every
     * one of them.
     */
    fun <R> setOnSingleClick(view: View?, interval: Long, action: (View) -> R) = setOnSingleClickListener(view, interval, action)
    fun <R> setOnSingleClick(action: (View) -> R, vararg views: View?) = setOnSingleClickListener(action, *views)
    fun <R> setDebouncedClick(view: View?, interval: Long, action: (View) -> R) = setOnSingleClickListener(view, interval, action)
    fun <R> setDebouncedClick(action: (View) -> R, vararg views: View?) = setOnSingleClickListener(action, *views)
    fun <R> setDebounceClick(view: View?, interval: Long, action: (View) -> R) = setOnSingleClickListener(view, interval, action)
    fun <R> setOnDebouncedClick(view: View?, interval: Long, action: (View) -> R) = setOnSingleClickListener(view, interval, action)
    fun <R> setThrottledClick(view: View?, interval: Long, action: (View) -> R) = setOnSingleClickListener(view, interval, action)
    fun <R> setThrottledClickListener(view: View?, interval: Long, action: (View) -> R) = setOnSingleClickListener(view, interval, action)
    fun <R> setOnThrottledClick(view: View?, interval: Long, action: (View) -> R) = setOnSingleClickListener(view, interval, action)
    fun <R> setOnThrottledClickListener(view: View?, interval: Long, action: (View) -> R) = setOnSingleClickListener(view, interval, action)
    fun <R> throttleClick(view: View?, interval: Long, action: (View) -> R) = setOnSingleClickListener(view, interval, action)
    fun <R> b(view: View?, interval: Long, action: (View) -> R) = setOnSingleClickListener(view, interval, action)
    fun <R> setSingleClick(action: (View) -> R, vararg views: View?) = setOnSingleClickListener(action, *views)
    fun <R> setClickListener(action: (View) -> R, vararg views: View?) = setOnSingleClickListener(action, *views)
    fun <R> setClickAction(action: (View) -> R, vararg views: View?) = setOnSingleClickListener(action, *views)
    fun <R> setOnClick(action: (View) -> R, vararg views: View?) = setOnSingleClickListener(action, *views)
    fun <R> setThrottleClick(view: View?, interval: Long, action: (View) -> R) = setOnSingleClickListener(view, interval, action)

    /** Back arrows point the other way in right-to-left layouts, so the icon is mirrored there. */
    fun setupBackIcon(view: View?) {
        // A null view is ignored.
        view?.mirrorForRtl()
    }

    /**
     * These three only mirror the view for right-to-left layouts.
     */
    fun setBackClick(view: View?) = setupBackIcon(view)
    fun applyClickEffect(view: View?) = setupBackIcon(view)
    fun applyPressEffect(view: View?) = setupBackIcon(view)

    /** Dismisses [dialog] while it shows and its activity is still alive (a dismiss after that throws). */
    fun dismissSafely(dialog: Dialog?) {
        if (dialog == null || !dialog.isShowing) return
        var context = dialog.context
        // Unwraps the context chain until an Activity is reached. If none is found, the dismiss
        // goes ahead.
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        // The window can still be detached between the check and this call.
        try {
            dialog.dismiss()
        } catch (e: IllegalArgumentException) {
            // The window was already detached.
        }
    }

    fun dismiss(dialog: Dialog?) = dismissSafely(dialog)
    fun dismissDialog(dialog: Dialog?) = dismissSafely(dialog)

    /** Grows the touch area of [view] by [extra] px on each side through its parent's TouchDelegate. */
    fun expandClickArea(view: View?, extra: Int = (view?.resources?.displayMetrics?.density ?: 1f).let { (12 * it).toInt() }) {
        // With the default extra of 12 × density, a density of 2.75 gives 33 px. A view without a
        // View parent is left as it is.
        val parent = view?.parent as? View ?: return
        // Posted so the hit rect is read after layout. A parent holds one TouchDelegate, so a
        // later call for another child of the same parent replaces this one.
        parent.post {
            val rect = Rect()
            view.getHitRect(rect)
            rect.left -= extra
            rect.top -= extra
            rect.right += extra
            rect.bottom += extra
            parent.touchDelegate = TouchDelegate(rect, view)
        }
    }
}

/**
 * These extensions all forward to setOnSingleClickListener with the receiver as the view.
 */
fun <R> View.click(interval: Long, action: (View) -> R) = ViewClickUtil.setOnSingleClickListener(this, interval, action)
fun <R> View.throttledClick(interval: Long, action: (View) -> R) = ViewClickUtil.setOnSingleClickListener(this, interval, action)
fun <R> View.setClickListenerWithDelay(interval: Long, action: (View) -> R) = ViewClickUtil.setOnSingleClickListener(this, interval, action)
fun <R> View.setSafeOnClickListener(interval: Long, action: (View) -> R) = ViewClickUtil.setOnSingleClickListener(this, interval, action)
fun View.mirrorForRtl() {
    // Sets 1 in left-to-right layouts as well, so a later call after a direction change undoes an
    // earlier mirror.
    scaleX = if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) -1f else 1f
}
fun <R> View.setOnThrottledClickListener(interval: Long, action: (View) -> R) = ViewClickUtil.setOnSingleClickListener(this, interval, action)
fun View.styleBackIcon() = ViewClickUtil.setupBackIcon(this)
fun <R> onSingleClick(action: (View) -> R, vararg views: View?) = ViewClickUtil.setOnSingleClickListener(action, *views)
fun <R> singleClick(action: (View) -> R, vararg views: View?) = ViewClickUtil.setOnSingleClickListener(action, *views)
fun <R> throttleClick(view: View?, interval: Long, action: (View) -> R) = ViewClickUtil.setOnSingleClickListener(view, interval, action)
/**
 * Always uses the default extra of 12 × density.
 */
fun expandClickArea(view: View?) = ViewClickUtil.expandClickArea(view)
