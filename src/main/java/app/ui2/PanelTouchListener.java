/*
 * Makes the quick start panel layout swallow touches while it is expanded. A release on it then
 * calls expand with the current app list.
 */
package app.ui2;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.tools.transsion.belririo.view.customize.QuickStartPanelView;

public final class PanelTouchListener implements View.OnTouchListener {

    public final QuickStartPanelView panel;

    public PanelTouchListener(QuickStartPanelView panel) {
        this.panel = panel;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int ignored = QuickStartPanelView.DEFAULT_VALUE;
        // Action codes 0 and 1 are MotionEvent.ACTION_DOWN and ACTION_UP. Any other action returns
        // false and is not consumed.
        int action = event.getAction();
        QuickStartPanelView panel = this.panel;
        if (action != 0) {
            if (action != 1) {
                return false;
            }
            Log.d(panel.logTag, "binding.quickPanelLayout.setOnTouchListener ACTION_UP");
            if (!panel.isExpanded) {
                return false;
            }
            panel.expand(panel.getQuickStartAppList());
            return true;
        }
        Log.d(panel.logTag, "binding.quickPanelLayout.setOnTouchListener ACTION_DOWN");
        // Returning false on DOWN when collapsed means this listener gets no further events of
        // that gesture, so the UP branch only runs for expanded panels.
        return panel.isExpanded;
    }
}
