// A stand-in for the callback interface of the native xray core binding (libv2ray, gomobile); called members only.
package libv2ray;

public interface CoreCallbackHandler {
    long onEmitStatus(long code, String message);

    long shutdown();

    long startup();
}
