package app.belririo.callbacks;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class PremiumPhase3DailyBackKeyListener implements DialogInterface.OnKeyListener {

  // Consumes the back key so it does not dismiss the dialog.
  @Override
  public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
    // True for both down and up events of the back key. Every other key returns false.
    return keyCode == KeyEvent.KEYCODE_BACK;
  }
}
