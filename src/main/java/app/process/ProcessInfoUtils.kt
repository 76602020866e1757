/*
 * Describes this app's processes as Crashlytics ProcessDetails. buildProcessList reads the running
 * processes that share the app's uid. getCurrentProcess picks the entry whose pid matches this
 * process; if none matches, it builds one from the platform's process name.
 */
package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport

object ProcessInfoUtils {
    @JvmStatic
    fun buildProcessList(context: Context): List<CrashlyticsReport.Session.Event.Application.ProcessDetails> {
        val uid = context.applicationInfo.uid
        // The application's processName counts as the default process, so the entry with that name
        // is flagged as default.
        val thisPkgName = context.applicationInfo.processName
        // If the service is missing, or runningAppProcesses returns null, the result is an empty
        // list.
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val runningApps = manager
            ?.runningAppProcesses
            .orEmpty()
            .filterNotNull()
            .filter { it.uid == uid }
        return runningApps.map {
            val builder = CrashlyticsReport.Session.Event.Application.ProcessDetails.builder()
            // A running process with no name stops the whole build with a NullPointerException.
            val processName = it.processName ?: throw NullPointerException("Null processName")
            builder.setProcessName(processName)
            builder.setPid(it.pid)
            builder.setImportance(it.importance)
            builder.setDefaultProcess(processName == thisPkgName)
            builder.build()
        }
    }

    fun getCurrentProcess(context: Context): CrashlyticsReport.Session.Event.Application.ProcessDetails {
        val pid = Process.myPid()
        // This fallback applies when the current pid is not in the list. API 33+ uses
        // Process.myProcessName, API 28+ uses Application.getProcessName, and older releases use
        // an empty name.
        return buildProcessList(context).find { it.pid == pid } ?: buildProcessInfo(
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName() ?: ""
                else -> ""
            },
            pid
        )
    }

    /**
     * Importance defaults to 0, and the default-process flag is always false, even if the name
     * matches the app's process name.
     */
    fun buildProcessInfo(processName: String, pid: Int, importance: Int = 0): CrashlyticsReport.Session.Event.Application.ProcessDetails {
        val builder = CrashlyticsReport.Session.Event.Application.ProcessDetails.builder()
        builder.setProcessName(processName)
        builder.setPid(pid)
        builder.setImportance(importance)
        builder.setDefaultProcess(false)
        return builder.build()
    }
}
