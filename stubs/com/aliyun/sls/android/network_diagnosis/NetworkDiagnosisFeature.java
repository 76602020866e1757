// Stand-in for the Aliyun SLS network diagnosis SDK's
// com.aliyun.sls.android.network_diagnosis.NetworkDiagnosisFeature (not served by a registry here); called
// members only: b, j and k are the SDK's (minified) hand-offs of a probe result to the caller's callback.
package com.aliyun.sls.android.network_diagnosis;

public final class NetworkDiagnosisFeature {
    private NetworkDiagnosisFeature() {
    }

    public static void b(INetworkDiagnosis.Callback2 callback, INetworkDiagnosis.Response response) {
        if (callback != null) {
            callback.onComplete(response);
        }
    }

    public static void j(INetworkDiagnosis.Callback callback, INetworkDiagnosis.Response response) {
        if (callback != null) {
            callback.onComplete(response);
        }
    }

    public static void k(INetworkDiagnosis.Callback callback, INetworkDiagnosis.Response response) {
        if (callback != null) {
            callback.onComplete(response);
        }
    }
}
