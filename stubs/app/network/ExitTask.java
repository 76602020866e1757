// Stand-in for the Transsion upgrade SDK's exit task, which the app's minified build holds as app.network.ExitTask
// (no registry serves the SDK): after a forced update is refused, the process ends.
package app.network;

public final class ExitTask implements Runnable {
    @Override
    public void run() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
