// Stands in for com.datadog.android.log.Logs of the Datadog Android SDK (not served by the registry): turns the logs feature on for an SDK instance.
package com.datadog.android.log

import com.datadog.android.api.SdkCore

/**
 * The logs feature. Loggers of an SDK instance keep entries only once it is enabled there.
 */
object Logs {
    private val enabled = mutableMapOf<String, LogsConfiguration>()

    @JvmStatic
    fun enable(logsConfiguration: LogsConfiguration, sdkCore: SdkCore) {
        synchronized(enabled) { enabled[sdkCore.name] = logsConfiguration }
    }

    @JvmStatic
    fun isEnabled(sdkCore: SdkCore): Boolean = synchronized(enabled) { enabled.containsKey(sdkCore.name) }
}
