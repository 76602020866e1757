// Stand-in for the Alibaba network diagnosis SDK's com.alibaba.netspeed.network.Diagnosis (no registry serves
// the SDK); called members only. Each probe runs on a background thread with plain Java network APIs and
// logs its result (the SDK would upload it to its log service; this stand-in uploads nothing):
// ping via InetAddress.isReachable, TCP ping via Socket.connect, DNS via the system resolver, HTTP ping via
// HttpURLConnection, MTR as the smallest TTL at which the target answers isReachable.
package com.alibaba.netspeed.network;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each start method hands one job to a shared cached pool of daemon threads and returns at once,
 * so the caller gets nothing back and the process can exit with probes still running. Round trips
 * are timed in milliseconds with System.nanoTime. report writes one logcat line per probe: a
 * warning only when there is an error and no result, otherwise an info line that may add the last
 * error. summary takes the attempt count from maxTimes, raised to at least one, so maxTimes 4 with
 * 3 replies gives loss=100*1/4, that is 25%.
 */
public final class Diagnosis {
    private static final String TAG = "Diagnosis";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "netspeed-diagnosis");
        t.setDaemon(true);
        return t;
    });

    private Diagnosis() {
    }

    public static void startPing(final PingConfig config) {
        EXECUTOR.execute(() -> {
            List<Long> rtts = new ArrayList<>();
            int sent = Math.max(1, config.maxTimes);
            String error = null;
            try {
                InetAddress address = InetAddress.getByName(config.domain);
                for (int i = 0; i < sent; i++) {
                    long start = System.nanoTime();
                    if (address.isReachable(config.timeout)) {
                        rtts.add((System.nanoTime() - start) / 1_000_000L);
                    }
                }
            } catch (IOException e) {
                error = e.toString();
            }
            report("ping", config.traceId, config.domain, summary(sent, rtts), error);
        });
    }

    public static void startTcpPing(final TcpPingConfig config) {
        EXECUTOR.execute(() -> {
            List<Long> rtts = new ArrayList<>();
            int sent = Math.max(1, config.maxTimes);
            String error = null;
            for (int i = 0; i < sent; i++) {
                long start = System.nanoTime();
                try (Socket socket = new Socket()) {
                    socket.connect(new InetSocketAddress(config.domain, config.port), config.timeout);
                    rtts.add((System.nanoTime() - start) / 1_000_000L);
                } catch (IOException e) {
                    error = e.toString();
                }
            }
            report("tcpping", config.traceId, config.domain + ":" + config.port, summary(sent, rtts), error);
        });
    }

    public static void startDns(final DnsConfig config) {
        EXECUTOR.execute(() -> {
            long start = System.nanoTime();
            List<String> answers = new ArrayList<>();
            String error = null;
            try {
                for (InetAddress address : InetAddress.getAllByName(config.domain)) {
                    boolean wanted = config.type == null
                            || ("AAAA".equalsIgnoreCase(config.type) ? address instanceof Inet6Address
                            : address instanceof Inet4Address);
                    if (wanted) {
                        answers.add(address.getHostAddress());
                    }
                }
            } catch (IOException e) {
                error = e.toString();
            }
            long took = (System.nanoTime() - start) / 1_000_000L;
            report("dns", config.traceId, config.domain + " " + config.type,
                    "answers=" + answers + " time=" + took + "ms", error);
        });
    }

    public static void startHttpPing(final HttpConfig config) {
        EXECUTOR.execute(() -> {
            long start = System.nanoTime();
            String result = null;
            String error = null;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(config.url).openConnection();
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(10_000);
                connection.setInstanceFollowRedirects(true);
                int code = connection.getResponseCode();
                result = "code=" + code + " time=" + (System.nanoTime() - start) / 1_000_000L + "ms";
            } catch (IOException e) {
                error = e.toString();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            report("http", config.traceId, config.url, result, error);
        });
    }

    public static void startMtr(final MtrConfig config) {
        EXECUTOR.execute(() -> {
            String result = null;
            String error = null;
            try {
                InetAddress address = InetAddress.getByName(config.domain);
                int hops = -1;
                for (int ttl = 1; ttl <= Math.max(1, config.maxTtl) && hops < 0; ttl++) {
                    for (int i = 0; i < Math.max(1, config.maxTimes); i++) {
                        if (address.isReachable(null, ttl, config.timeout)) {
                            hops = ttl;
                            break;
                        }
                    }
                }
                result = hops > 0 ? "hops=" + hops : "unreached within ttl " + config.maxTtl;
            } catch (IOException e) {
                error = e.toString();
            }
            report("mtr", config.traceId, config.domain, result, error);
        });
    }

    private static String summary(int sent, List<Long> rtts) {
        long min = Long.MAX_VALUE;
        long max = 0;
        long sum = 0;
        for (long rtt : rtts) {
            min = Math.min(min, rtt);
            max = Math.max(max, rtt);
            sum += rtt;
        }
        if (rtts.isEmpty()) {
            return "sent=" + sent + " received=0 loss=100%";
        }
        return "sent=" + sent + " received=" + rtts.size()
                + " loss=" + (100 * (sent - rtts.size()) / sent) + "%"
                + " min=" + min + "ms avg=" + (sum / rtts.size()) + "ms max=" + max + "ms";
    }

    private static void report(String method, String traceId, String target, String result, String error) {
        if (error != null && result == null) {
            Log.w(TAG, method + " " + traceId + " " + target + " failed: " + error);
        } else {
            Log.i(TAG, method + " " + traceId + " " + target + " " + result + (error != null ? " last error: " + error : ""));
        }
    }
}
