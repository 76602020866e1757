package app.callback;

import android.view.View;

/**
 * A binding's click callback: a click on the view is passed to the handler with this listener's
 * source id, so one handler serves every clickable view of its layout.
 */
public final class ClickListener implements View.OnClickListener {

    /**
     * The bindings implement one of the three methods under the name they were given; each default
     * passes the click on to the next, so the one a binding implements receives it.
     */
    public interface ClickHandler {
        default void onClick(int sourceId) {
            handleClick(sourceId);
        }

        default void handleClick(int sourceId) {
            handleCallback(sourceId);
        }

        default void handleCallback(int sourceId) {
            throw new UnsupportedOperationException("no click handler for source " + sourceId);
        }
    }

    public final ClickHandler handler;
    public final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId);
    }
}
