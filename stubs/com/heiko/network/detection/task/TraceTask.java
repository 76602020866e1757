// Stand-in for the network detection library's com.heiko.network.detection.task.TraceTask (no registry serves
// it); called members only. traceRunnable traces the route to host on the calling thread: for each TTL from 1
// it sends one `ping -c 1 -t <ttl>` and reports the answering hop, falling back to InetAddress.isReachable
// with that TTL where no ping binary runs; it ends when the host answers or after MAX_HOPS.
package com.heiko.network.detection.task;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TraceTask {
    private static final int MAX_HOPS = 30;
    private static final int HOP_TIMEOUT_MS = 1000;
    private static final Pattern FROM = Pattern.compile("[Ff]rom ([^ :]+)");

    private final Context context;
    private final String host;
    private final TraceTaskCallback callback;

    public String apkVersion;
    public String algoerId;
    public String packageInfo;
    public String deviceUID;
    public boolean isTracePortEnable;

    public final Runnable traceRunnable = this::trace;

    public TraceTask(Context context, String host, TraceTaskCallback callback) {
        this.context = context;
        this.host = host;
        this.callback = callback;
    }

    private void trace() {
        try {
            if (host == null || host.isEmpty()) {
                throw new IllegalArgumentException("host is empty");
            }
            String target = host.split("[/:]")[0];
            InetAddress address = InetAddress.getByName(target);
            String ip = address.getHostAddress();
            callback.onUpdated("traceroute to " + target + " (" + ip + "), " + MAX_HOPS + " hops max");
            for (int ttl = 1; ttl <= MAX_HOPS; ttl++) {
                long start = System.nanoTime();
                String hop = pingHop(ip, ttl);
                boolean reached;
                if (hop == null) {
                    reached = address.isReachable(null, ttl, HOP_TIMEOUT_MS);
                    hop = reached ? ip : "*";
                } else {
                    reached = hop.equals(ip);
                }
                long ms = (System.nanoTime() - start) / 1_000_000L;
                callback.onUpdated(ttl + "  " + hop + ("*".equals(hop) ? "" : "  " + ms + " ms"));
                if (reached) {
                    break;
                }
            }
            callback.onFinish();
        } catch (Exception e) {
            callback.onFailed(e);
        }
    }

    /** The address that answered a one-packet ping with this TTL, "*" for none, null when ping can't run. */
    private static String pingHop(String ip, int ttl) {
        Process process;
        try {
            process = new ProcessBuilder("ping", "-c", "1", "-W", "1", "-t", String.valueOf(ttl), ip)
                    .redirectErrorStream(true).start();
        } catch (IOException e) {
            return null;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            String hop = "*";
            while ((line = reader.readLine()) != null) {
                Matcher m = FROM.matcher(line);
                if (m.find()) {
                    hop = m.group(1);
                    break;
                }
                if (line.contains("bytes from ")) {
                    hop = ip;
                    break;
                }
            }
            if (!process.waitFor(2, TimeUnit.SECONDS)) {
                process.destroy();
            }
            return hop;
        } catch (IOException | InterruptedException e) {
            process.destroy();
            return null;
        }
    }
}
