// Stand-in for the Transsion upgrade SDK's upgrade dialog, which the app's minified build holds as
// app.network.UpgradeDialog (no registry serves the SDK); called members only: the answer it shows and where
// it was asked for.
package app.network;

import android.app.Dialog;
import android.content.Context;

import com.transsion.upgradesdk.bean.UpgradeInfo;

public class UpgradeDialog extends Dialog {
    public final UpgradeInfo upgradeData;
    public final String channel;
    public final String scene;

    public UpgradeDialog(Context context, UpgradeInfo upgradeData, String channel, String scene) {
        super(context);
        this.upgradeData = upgradeData;
        this.channel = channel;
        this.scene = scene;
    }
}
