/*
 * A lifecycle observer that registers two activity result launchers in the given registry once its
 * owner reaches onCreate. One launcher makes the runtime permission request. The other opens a
 * screen with an Intent and re-reads the permission on return. Both report to callback.onResult
 * with true as the second argument. The observer must be added to the lifecycle before any
 * launcher or getter is read, because otherwise the lateinit fields throw. request starts the
 * coroutine-based permission flow, but only on MainActivity.
 */
package com.tools.transsion.belririo.util

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.annotation.SuppressLint
import app.belririo.callbacks.NotificationPermissionCoroutine
import com.tools.transsion.belririo.view.activity.MainActivity
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import app.binding.ButtonBaseBinding
import com.tools.transsion.ad_business.util.BindingDialog
import androidx.activity.result.ActivityResultRegistry

class NotificationPermissionLauncher(
    internal val activity: FragmentActivity,
    internal val permission: String,
    private val registry: ActivityResultRegistry,
    private val callback:
    NotificationPermissionUtil.PermissionHelpers
) : DefaultLifecycleObserver {
    lateinit var systemResultLauncher: ActivityResultLauncher<String>
    lateinit var settingResultLauncher: ActivityResultLauncher<Intent>

    // The launchers under their registry keys, the names the permission dialog's handlers use.
    val getNotifyResultFromSystem: ActivityResultLauncher<String>
        get() = systemResultLauncher
    val getNotifyResultFromSetting: ActivityResultLauncher<Intent>
        get() = settingResultLauncher
    var pendingCallback: BindingDialog<ButtonBaseBinding>? = null

    @SuppressLint("ObsoleteSdkInt")
    override fun onCreate(owner: LifecycleOwner) {
        // ActivityResultRegistry throws if the owner is already STARTED when register is called,
        // so onCreate is the point at which registering still works.
        systemResultLauncher = registry.register(
            "getNotifyResultFromSystem",
            owner,
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            callback.onResult(isGranted, true)
        }
        settingResultLauncher = registry.register(
            "getNotifyResultFromSetting",
            owner,
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The StartActivityForResult result carries no permission answer, so the permission is
            // checked directly when the user comes back.
            callback.onResult(activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED, true)
        }
    }

    /**
     * Asks for the permission the way the main screen does: the system request, or after two
     * denials the explanatory dialog once (see NotificationPermissionCoroutine).
     */
    suspend fun request() {
        // With any other activity type, the as? cast gives null and request returns without
        // asking.
        val mainActivity = activity as? MainActivity ?: return
        NotificationPermissionCoroutine(mainActivity).run()
    }

}
