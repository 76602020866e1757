// Stand-in for the Transsion upgrade SDK's dialog click callback (no registry serves the SDK); called members only.
// Codes: 1 update, 2 exit, 3 later, 4 back, 5 back and exit.
package com.transsion.upgradesdk.manager;

public interface DialogClickCallback {
    void onDialogClick(int code);
}
