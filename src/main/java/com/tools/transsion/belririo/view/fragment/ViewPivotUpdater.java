package com.tools.transsion.belririo.view.fragment;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Sets the layout's scale and rotation pivot from its current size, so it must run after the
 * layout has been measured.
 */
public final class ViewPivotUpdater implements Runnable {
    public final boolean alignRight;
    public final ConstraintLayout layout;

    public ViewPivotUpdater(ConstraintLayout layout, boolean alignRight) {
        this.layout = layout;
        this.alignRight = alignRight;
    }

    // Puts the pivot on the bottom edge, at the right or left corner.
    @Override // java.lang.Runnable
    public final void run() {
        ConstraintLayout constraintLayout = this.layout;
        // Width and height are read when this runs. Before layout both are 0, which puts the pivot
        // at the top-left corner.
        constraintLayout.setPivotX(this.alignRight ? (float) constraintLayout.getWidth() : 0.0f);
        constraintLayout.setPivotY((float) constraintLayout.getHeight());
    }
}
