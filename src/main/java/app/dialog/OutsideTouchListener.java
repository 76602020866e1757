package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

/**
 * Touch listener that forwards touches outside a dialog's content area to the dialog.
 */
public final class OutsideTouchListener implements View.OnTouchListener {
  @NonNull public final Dialog dialog;
  public final int insetLeft;
  public final int insetTop;
  public final int touchSlop;

  /**
   * Only the left and top of the bounds are kept, and they are read once. Later changes to the
   * rect are ignored.
   */
  public OutsideTouchListener(@NonNull Dialog dialog, @NonNull Rect dialogBounds) {
    this.dialog = dialog;
    this.insetLeft = dialogBounds.left;
    this.insetTop = dialogBounds.top;
    this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public final boolean onTouch(@NonNull View view, @NonNull MotionEvent motionEvent) {
    // The touched view must contain android.R.id.content. Otherwise the lookup yields no view and
    // the next line fails.
    View content = view.findViewById(android.R.id.content);
    // Example: insetLeft 16, content left 0, width 300 gives an inside span of x 16 up to, not
    // including, 316.
    int left = insetLeft + content.getLeft();
    int right = left + content.getWidth();
    int top = insetTop + content.getTop();
    int bottom = top + content.getHeight();

    if (new RectF(left, top, right, bottom).contains(motionEvent.getX(), motionEvent.getY())) {
      // Touch inside the content; the event is not consumed here.
      return false;
    }

    // Touch outside the content: forward a copy of the event to the dialog.
    MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);

    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
      // An up outside the content is reported as ACTION_OUTSIDE.
      outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
    }

    // On these versions the action is forced to DOWN, even after an up. With slop 16 the event
    // lands at (-17, -17), beyond the slop.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      // Older versions get a down event placed just beyond the touch slop outside the window.
      outsideEvent.setAction(MotionEvent.ACTION_DOWN);
      outsideEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
    }

    // Runs for every outside touch, before the dialog sees the copied event.
    view.performClick();
    return dialog.onTouchEvent(outsideEvent);
  }
}
