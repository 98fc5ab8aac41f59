// Stands in for com.datadog.android.log.Logger of the Datadog Android SDK (not served by the registry): nothing is uploaded; entries at or above the remote threshold are kept in memory (the newest 100) and written to logcat.
package com.datadog.android.log

import android.util.Log
import com.datadog.android.api.SdkCore
import com.datadog.android.privacy.TrackingConsent

/**
 * Sends log entries of one SDK instance. An entry is kept when the logs feature is enabled for the
 * instance, the tracking consent is GRANTED and its priority reaches the remote threshold; every
 * kept entry carries the logger's attributes at the time it was logged.
 */
class Logger internal constructor(
    private val sdkCore: SdkCore,
    private val name: String,
    private val remoteLogThreshold: Int
) {
    /** One kept entry. */
    data class Entry(
        val priority: Int,
        val message: String,
        val throwable: Throwable?,
        val attributes: Map<String, Any?>
    )

    private val attributes = linkedMapOf<String, Any?>()
    private val entries = ArrayDeque<Entry>()

    fun addAttribute(key: String, value: Any?) {
        synchronized(attributes) { attributes[key] = value }
    }

    fun removeAttribute(key: String) {
        synchronized(attributes) { attributes.remove(key) }
    }

    fun log(priority: Int, message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        if (priority < remoteLogThreshold) return
        // The Datadog SDK holds entries while consent is PENDING and sends them once it turns
        // GRANTED; this stub drops them.
        if (!Logs.isEnabled(sdkCore) || sdkCore.trackingConsent != TrackingConsent.GRANTED) return
        val merged = synchronized(this.attributes) { LinkedHashMap(this.attributes) }.apply { putAll(attributes) }
        synchronized(entries) {
            entries.addLast(Entry(priority, message, throwable, merged))
            while (entries.size > MAX_ENTRIES) entries.removeFirst()
        }
        Log.println(priority, name, if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
    }

    fun v(message: String, throwable: Throwable? = null) = log(Log.VERBOSE, message, throwable)
    fun d(message: String, throwable: Throwable? = null) = log(Log.DEBUG, message, throwable)
    fun i(message: String, throwable: Throwable? = null) = log(Log.INFO, message, throwable)
    fun w(message: String, throwable: Throwable? = null) = log(Log.WARN, message, throwable)
    fun e(message: String, throwable: Throwable? = null) = log(Log.ERROR, message, throwable)

    /** The entries kept so far, oldest first. */
    fun keptEntries(): List<Entry> = synchronized(entries) { entries.toList() }

    class Builder(private val sdkCore: SdkCore) {
        private var name: String = "Datadog"
        private var remoteLogThreshold: Int = Log.VERBOSE

        fun setName(name: String): Builder {
            this.name = name
            return this
        }

        fun setRemoteLogThreshold(minLogThreshold: Int): Builder {
            remoteLogThreshold = minLogThreshold
            return this
        }

        fun build(): Logger = Logger(sdkCore, name, remoteLogThreshold)
    }

    private companion object {
        const val MAX_ENTRIES = 100
    }
}
