// A stand-in for the entry points of the native xray core binding (libv2ray, gomobile); called members only.
// measureOutboundDelay times a TCP connect to the first proxy server of the config (not a request through it).
package libv2ray;

import java.net.InetSocketAddress;
import java.net.Socket;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class Libv2ray {
    private static final int CONNECT_TIMEOUT_MS = 5000;

    private Libv2ray() {
    }

    public static CoreController newCoreController(CoreCallbackHandler callback) {
        return new CoreController(callback);
    }

    public static void initCoreEnv(String assetPath, String xudpBaseKey) {
    }

    public static String checkVersionX() {
        return "stand-in";
    }

    /** Milliseconds of a TCP connect to the config's first proxy server; -1 when it fails or the config names none. */
    public static long measureOutboundDelay(String config, String url) throws Exception {
        JSONObject json = new JSONObject(config);
        JSONArray outbounds = json.optJSONArray("outbounds");
        if (outbounds == null) {
            return -1L;
        }
        for (int i = 0; i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.optJSONObject(i);
            JSONObject settings = outbound == null ? null : outbound.optJSONObject("settings");
            if (settings == null) {
                continue;
            }
            JSONArray endpoints = settings.optJSONArray("vnext");
            if (endpoints == null) {
                endpoints = settings.optJSONArray("servers");
            }
            JSONObject endpoint = endpoints == null ? null : endpoints.optJSONObject(0);
            if (endpoint == null) {
                continue;
            }
            String address = endpoint.optString("address", "");
            int port = endpoint.optInt("port", 0);
            if (address.isEmpty() || port <= 0) {
                continue;
            }
            long start = System.nanoTime();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(address, port), CONNECT_TIMEOUT_MS);
                return Math.max(1L, (System.nanoTime() - start) / 1_000_000L);
            } catch (Exception e) {
                return -1L;
            }
        }
        return -1L;
    }
}
