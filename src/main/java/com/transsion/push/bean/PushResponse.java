/*
 * Carries a response status and message plus a nested payload, whose data and sign strings are
 * held as given with no checking here.
 */
package com.transsion.push.bean;

public class PushResponse {
    public int status;
    public String message;
    public SignedEncryptedData data;

    @Override
    public String toString() {
        return "PushResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public static class SignedEncryptedData {

        public String data;
        public String sign;

        @Override
        public String toString() {
            // The label printed here is DataContent, not the class name.
            return "DataContent{" +
                    "data='" + data + '\'' +
                    ", sign='" + sign + '\'' +
                    '}';
        }
    }
}
