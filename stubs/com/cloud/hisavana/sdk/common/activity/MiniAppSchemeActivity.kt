// Stand-in for the Hisavana SDK's activity that a mini-app home-screen shortcut opens (no registry serves the SDK);
// called members only: the class the shortcut intent names.
package com.cloud.hisavana.sdk.common.activity

import android.app.Activity

open class MiniAppSchemeActivity : Activity()
