// Stands in for com.datadog.android.core.configuration.Configuration of the Datadog Android SDK (not served by the registry): the settings Datadog.initialize takes.
package com.datadog.android.core.configuration

import com.datadog.android.DatadogSite

/**
 * What an SDK instance is set up with: the client token, the environment, the app variant, the
 * service name and the intake site (US1 unless set).
 */
class Configuration internal constructor(
    val clientToken: String,
    val env: String,
    val variant: String,
    val service: String?,
    val site: DatadogSite
) {
    class Builder(
        private val clientToken: String,
        private val env: String,
        private val variant: String = "",
        private val service: String? = null
    ) {
        private var site: DatadogSite = DatadogSite.US1

        fun useSite(site: DatadogSite): Builder {
            this.site = site
            return this
        }

        fun build(): Configuration = Configuration(clientToken, env, variant, service, site)
    }
}
