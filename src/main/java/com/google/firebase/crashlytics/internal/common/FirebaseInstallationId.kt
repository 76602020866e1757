/*
 * Holds a Firebase installation ID and auth token, both nullable.
 */
package com.google.firebase.crashlytics.internal.common

internal data class FirebaseInstallationId(val fid: String?, val authToken: String?) {
}
