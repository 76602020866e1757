package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.t_2

object ProcessInfoUtils {
    @JvmStatic
    fun buildProcessList(context: Context): List<t_2> {
        val uid = context.applicationInfo.uid
        val thisPkgName = context.applicationInfo.processName
        // The list is empty when there is no ActivityManager or no running processes. Only
        // processes with this app's uid are kept.
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val runningApps = manager
            ?.runningAppProcesses
            .orEmpty()
            .filterNotNull()
            .filter { it.uid == uid }
        return runningApps.map {
            val builder = t_2.a_2()
            // A single unnamed process aborts the whole list with NullPointerException.
            val processName = it.processName ?: throw NullPointerException("Null processName")
            builder.a = processName
            builder.b = it.pid
            builder.c = it.importance
            // True only for the process whose name equals the application's processName.
            builder.d = processName == thisPkgName
            // mark pid, importance and default-process flag as set
            builder.e = (builder.e.toInt() or 1 or 2 or 4).toByte()
            builder.a()
        }
    }

    /**
     * If the current pid is not in the list, an entry is built from the pid alone. Below API 28
     * its name is empty, its importance is 0 and its default-process flag is false.
     */
    fun getCurrentProcess(context: Context): CrashlyticsReport.e_2.d_2.a_2.c_2 {
        val pid = Process.myPid()
        return buildProcessList(context).find { it.b() == pid } ?: buildProcessInfo(
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName() ?: ""
                else -> ""
            },
            pid
        )
    }

    /**
     * Importance defaults to 0, and the entry is never marked as the default process.
     */
    fun buildProcessInfo(processName: String, pid: Int, importance: Int = 0): t_2 {
        val builder = t_2.a_2()
        builder.a = processName
        builder.b = pid
        builder.c = importance
        builder.d = false
        // mark pid, importance and default-process flag as set
        builder.e = (builder.e.toInt() or 1 or 2 or 4).toByte()
        return builder.a()
    }
}
