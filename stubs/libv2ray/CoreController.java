// A stand-in for the core controller of the native xray core binding (libv2ray, gomobile); called members only.
// It routes no traffic: it keeps the config it was started with, reports start and stop through the callback (with
// the tunnel descriptor that a "tun" inbound of the config runs on), counts no bytes, and measures delay as the time
// of a TCP connect to the config's proxy server.
package libv2ray;

public class CoreController {
    private final CoreCallbackHandler callback;
    private volatile boolean running;
    private volatile String config = "";

    public CoreController(CoreCallbackHandler callback) {
        this.callback = callback;
    }

    public boolean getIsRunning() {
        return running;
    }

    /** Starts the core with [configContent]; [tunFd] is the VPN tunnel's descriptor for a "tun" inbound, 0 for none. */
    public synchronized void startLoop(String configContent, int tunFd) throws Exception {
        if (running) {
            return;
        }
        if (configContent == null || configContent.trim().isEmpty()) {
            throw new Exception("empty config");
        }
        org.json.JSONArray inbounds = new org.json.JSONObject(configContent).optJSONArray("inbounds");
        boolean tunInbound = false;
        for (int i = 0; inbounds != null && i < inbounds.length(); i++) {
            org.json.JSONObject inbound = inbounds.optJSONObject(i);
            tunInbound |= inbound != null && "tun".equals(inbound.optString("protocol"));
        }
        config = configContent;
        running = true;
        if (callback != null) {
            callback.startup();
            callback.onEmitStatus(0, tunInbound ? "Xray core started, tun inbound on fd " + tunFd : "Xray core started");
        }
    }

    public synchronized void stopLoop() throws Exception {
        if (!running) {
            return;
        }
        running = false;
        if (callback != null) {
            callback.shutdown();
            callback.onEmitStatus(0, "Xray core stopped");
        }
    }

    /** Bytes through the outbound [tag] in [direct] ("uplink"/"downlink") since the last query: none pass through this stand-in. */
    public long queryStats(String tag, String direct) {
        return 0L;
    }

    public long measureDelay(String url) throws Exception {
        if (!running) {
            throw new Exception("core not running");
        }
        return Libv2ray.measureOutboundDelay(config, url);
    }
}
