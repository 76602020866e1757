// Stand-in for the Transsion upgrade SDK's dialog tracker, which the app's minified build holds as
// app.tracking.UpgradeTracker (no registry serves the SDK); called members only: it logs each dialog click.
package app.tracking;

public final class UpgradeTracker {
    private UpgradeTracker() {
    }

    public static void trackDialogClick(String channel, String scene, String action) {
        android.util.Log.i("UpgradeTracker", "dialog click " + action + " channel=" + channel + " scene=" + scene);
    }
}
