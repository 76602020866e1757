// Stand-in for the Hisavana SDK's mini-app bean com.cloud.hisavana.sdk.common.bean.MiniAppInfo (no registry serves
// the SDK); called members only: the app id (also the shortcut id), its deep link and its display name.
package com.cloud.hisavana.sdk.common.bean

class MiniAppInfo(var appId: String, var deepLinkUrl: String?, var name: String)
