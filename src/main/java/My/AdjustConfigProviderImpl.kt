/*
 * Builds a fresh AdjustConfig on each get call from the app token, a consent-driven environment
 * choice, the data residency URL strategy and the attribution listener. The factory creates the
 * base config; the log level, URL strategy and listener are then set on it, in that order, before
 * it is returned.
 */
package My

import android.content.Context
import app.adjust.AdjustConfigFactory
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.adjust.sdk.OnAttributionChangedListener
import settings.ConsentStatus

class AdjustConfigProviderImpl(
    private val adjustConfigFactory: AdjustConfigFactory,
    private val buildConfigWrapper: ConsentStatus,
    private val applicationContext: Context,
    private val adjustTokenProvider: AdjustTokenProvider,
    private val adjustDataResidencyProvider: DataResidencyProvider,
    private val onAttributionChangedListener: OnAttributionChangedListener,
) : AdjustConfigProvider {

    private fun setAttributionListener(config: AdjustConfig) {
        config.setOnAttributionChangedListener(onAttributionChangedListener)
    }

    private fun applyUrlStrategy(config: AdjustConfig) {
        val urlStrategy = adjustDataResidencyProvider.get()
        // Passes the provider's domains, subdomain flag and data residency flag through unchanged.
        config.setUrlStrategy(
            urlStrategy.domains,
            urlStrategy.useSubdomains,
            urlStrategy.isDataResidency,
        )
    }

    override fun get(): AdjustConfig {
        val appToken = adjustTokenProvider.token
        // When isRequired is true, the config targets the sandbox with debug logging; otherwise it
        // targets production with logging suppressed.
        val (logLevel, environment) = if (buildConfigWrapper.isRequired) {
            LogLevel.DEBUG to AdjustConfig.ENVIRONMENT_SANDBOX
        } else {
            LogLevel.SUPPRESS to AdjustConfig.ENVIRONMENT_PRODUCTION
        }

        val adjustConfig = adjustConfigFactory.createConfig(
            context = applicationContext,
            adjustAppToken = appToken,
            adjustEnvironment = environment,
        )
        adjustConfig.setLogLevel(logLevel)
        applyUrlStrategy(adjustConfig)
        setAttributionListener(adjustConfig)

        return adjustConfig
    }
}
