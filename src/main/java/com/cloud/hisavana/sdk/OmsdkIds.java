/*
 * One named int constant, static but not final, so reassignable.
 */
package com.cloud.hisavana.sdk;

public final class OmsdkIds {
    public static int omsdk_v1 = 2131951623;
}
