/*
 * Declares a single callback that receives a built AdRequest.
 */
package com.cloud.hisavana.sdk;

public interface ConfigRequestCallback {
	
    void onRequest(AdRequest request);
}
