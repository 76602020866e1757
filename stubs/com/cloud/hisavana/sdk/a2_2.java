// Stand-in for the Hisavana SDK's minified mini-app guide class (com.cloud.hisavana.sdk.a2_2, no registry serves the
// SDK); called members only: b is the guide's skip listener with its captured values.
package com.cloud.hisavana.sdk;

public class a2_2 {
    public static class b {
        public Object val$a;
        public Object val$d;
        public Object val$e;
    }
}
