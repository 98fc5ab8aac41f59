// Stands in for com.datadog.android.timber.DatadogTree of the Datadog Android SDK (not served by the registry): a Timber tree that hands every log call to a Datadog Logger.
package com.datadog.android.timber

import com.datadog.android.log.Logger
import timber.log.Timber

/**
 * Forwards Timber's log calls to the logger, with the Timber tag as the "timber.tag" attribute.
 */
class DatadogTree(private val logger: Logger) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val attributes = if (tag != null) mapOf("timber.tag" to tag) else emptyMap()
        logger.log(priority, message, t, attributes)
    }
}
