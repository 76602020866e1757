// Stand-in for the analytics SDK's JavaScript bridge bridge.NativeJsBridge (added to feedback pages as
// window.AthenaNative; no registry serves the SDK); called members only: the constructor. It exposes no
// @JavascriptInterface methods, so page calls into it find nothing, as when the SDK is absent.
package bridge

import android.content.Context

class NativeJsBridge(val context: Context)
