// Stands in for com.datadog.android.log.LogsConfiguration of the Datadog Android SDK (not served by the registry).
package com.datadog.android.log

/**
 * Settings of the logs feature; the custom intake endpoint is the only one kept.
 */
class LogsConfiguration internal constructor(val customEndpointUrl: String?) {
    class Builder {
        private var customEndpointUrl: String? = null

        fun useCustomEndpoint(endpointUrl: String): Builder {
            customEndpointUrl = endpointUrl
            return this
        }

        fun build(): LogsConfiguration = LogsConfiguration(customEndpointUrl)
    }
}
