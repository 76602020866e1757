/*
 * A Runnable that resolves a string resource at run time. It passes the text to CustomToastUtil
 * with the stored bottom spacing in dp and duration 0, which is LENGTH_SHORT.
 */
package com.tools.transsion.base.util;

import com.tools.transsion.base.BaseApplication;

class ResToastTask implements Runnable {
    final float bottomSpace;
    final int resId;

    public ResToastTask(int resId, float bottomSpace) {
        this.resId = resId;
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void run() {
        String message = BaseApplication.instance.getApplicationContext().getString(this.resId);
        CustomToastUtil.showToastWithBottomSpace(this.bottomSpace, message, 0);
    }
}
