// Stand-in for the network detection library's com.heiko.network.detection.task.TraceTaskCallback (no registry
// serves it): progress and end of a traceroute.
package com.heiko.network.detection.task;

public interface TraceTaskCallback {
    void onUpdated(String info);

    void onFinish();

    void onFailed(Exception exception);
}
