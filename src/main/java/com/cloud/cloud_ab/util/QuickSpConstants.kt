/*
 * Persists the remote AB info string and its sync time in shared preferences.
 */
package com.cloud.cloud_ab.util

internal object QuickSpConstants : SPOwner() {
    internal var spCloudABRemoteInfo by spString("")
    internal var spCloudABRemoteSyncDate by spLong()
}
