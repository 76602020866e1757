// Stand-in for the Transsion upgrade SDK's alert-style upgrade dialog, which the app's minified build holds as
// app.network.UpgradeAlertDialog (no registry serves the SDK); called members only.
package app.network;

import android.content.Context;

import com.transsion.upgradesdk.bean.UpgradeInfo;

public class UpgradeAlertDialog extends UpgradeDialog {
    public UpgradeAlertDialog(Context context, UpgradeInfo upgradeData, String channel, String scene) {
        super(context, upgradeData, channel, scene);
    }
}
