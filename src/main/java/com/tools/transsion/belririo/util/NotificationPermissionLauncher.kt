package com.tools.transsion.belririo.util

import activityresult.PermissionRequestContract
import app.activityresult.StartIntentContract
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver as e_2
import app.binding.ButtonBaseBinding
import com.tools.transsion.ad_business.util.BindingDialog
import app.result.ActivityResultRegistry
import app.result.NotifyResultLauncher

class NotificationPermissionLauncher(
    internal val activity: FragmentActivity,
    internal val permission: String,
    private val registry: ActivityResultRegistry,
    private val callback:
    NotificationPermissionUtil.PermissionHelpers
) : e_2 {
    /**
     * Both launchers exist only after c runs. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var systemResultLauncher: NotifyResultLauncher
    lateinit var settingResultLauncher: NotifyResultLauncher
    var pendingCallback: BindingDialog<ButtonBaseBinding>? = null

    @SuppressLint("ObsoleteSdkInt")
    override fun onCreate(owner: LifecycleOwner) {
        systemResultLauncher = registry.register(
            "getNotifyResultFromSystem",
            owner,
            PermissionRequestContract()
        ) { isGranted ->
            callback.onResult(isGranted, true)
        }
        settingResultLauncher = registry.register(
            "getNotifyResultFromSetting",
            owner,
            StartIntentContract()
        ) {
            // The settings screen returns no grant result, so the permission is checked again
            // directly.
            callback.onResult(activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED, true)
        }
    }

}
