/*
 * Callback contract with one method that receives a MainActivity instance.
 */
package app.belririo.callbacks;

import com.tools.transsion.belririo.view.activity.MainActivity;

public interface MainActivityBinder {
  void bindMainActivity(MainActivity activity);
}
