/*
 * Builds Crashlytics ProcessDetails records for this app's processes. getProcessesForUid asks
 * ActivityManager for the running processes and keeps those with the app's uid. It marks as
 * default the process whose name equals the application's process name. getCurrentProcessInfo
 * picks the entry matching this pid from that list. If there is no such entry, it falls back to
 * buildProcessInfo with a name read from platform APIs.
 */
package app.userdata.metadata

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport

internal object ProcessInfoProvider {

    /**
     * JvmOverloads gives Java callers overloads that omit the trailing defaulted parameters, which
     * then become 0 and false.
     */
    @JvmOverloads
    fun buildProcessInfo(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isDefaultProcess: Boolean = false
    ): CrashlyticsReport.Session.Event.Application.ProcessDetails {
        return CrashlyticsReport.Session.Event.Application.ProcessDetails.builder()
            .setProcessName(processName)
            .setPid(pid)
            .setImportance(importance)
            .setDefaultProcess(isDefaultProcess)
            .build()
    }

    fun getProcessesForUid(context: Context): List<CrashlyticsReport.Session.Event.Application.ProcessDetails> {
        val uid = context.applicationInfo.uid
        val currentProcessName = context.applicationInfo.processName
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A missing ActivityManager or a null process list both give an empty list, so the result
        // is empty rather than an exception.
        val processes = activityManager?.runningAppProcesses ?: emptyList()

        return processes.filterNotNull()
            .filter { process -> process.uid == uid }
            .map { process ->
                CrashlyticsReport.Session.Event.Application.ProcessDetails.builder()
                    .setProcessName(process.processName)
                    .setPid(process.pid)
                    .setImportance(process.importance)
                    .setDefaultProcess(process.processName == currentProcessName)
                    .build()
            }
    }

    fun getCurrentProcessInfo(context: Context): CrashlyticsReport.Session.Event.Application.ProcessDetails {
        val currentPid = Process.myPid()
        val currentProcess = getProcessesForUid(context).firstOrNull { it.pid == currentPid }
        // The fallback leaves importance at 0 and isDefaultProcess false, because no
        // ActivityManager entry supplied them.
        return currentProcess
            ?: buildProcessInfo(
                processName = getCurrentProcessName(),
                pid = currentPid
            )
    }
    /**
     * Returns the name of the current process.
     */
    private fun getCurrentProcessName(): String {
        // Below Android 9 no process name is read, so an empty string is returned.
        return when {
            // Android 14+
            Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
            // Android 9+
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName().orEmpty()
            else -> ""
        }
    }
}
