/*
 * A Runnable that cancels the toast held by CustomToastUtil and replaces it there with a plain
 * system toast of the stored message. It uses duration 0, which is Toast.LENGTH_SHORT.
 */
package com.tools.transsion.base.util;

import android.widget.Toast;

import com.tools.transsion.base.BaseApplication;

class MakeToastTask implements Runnable {

    final String message;

    public MakeToastTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        if (CustomToastUtil.currentToast != null) {
            CustomToastUtil.currentToast.cancel();
        }
        CustomToastUtil.currentToast = Toast.makeText(BaseApplication.instance.getApplicationContext(), this.message, 0);
        CustomToastUtil.currentToast.setDuration(0);
        CustomToastUtil.currentToast.show();
    }
}
