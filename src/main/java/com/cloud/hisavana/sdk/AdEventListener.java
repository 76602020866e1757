/*
 * Declares an empty listener interface with no methods.
 */
package com.cloud.hisavana.sdk;

public interface AdEventListener {
}
