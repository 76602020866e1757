// Stand-in for the Aliyun SLS network diagnosis SDK's com.aliyun.sls.android.network_diagnosis.INetworkDiagnosis
// (not served by a registry here); called members only: a probe's result and the callbacks that take it.
package com.aliyun.sls.android.network_diagnosis;

public interface INetworkDiagnosis {
    class Response {
        public final String content;
        public final Object context;

        public Response(String content, Object context) {
            this.content = content;
            this.context = context;
        }
    }

    interface Callback {
        void onComplete(Response response);
    }

    interface Callback2 {
        void onComplete(Response response);
    }
}
