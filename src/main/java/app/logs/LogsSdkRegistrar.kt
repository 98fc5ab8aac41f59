/*
 * Registers a logs feature with an SDK core, passing on the configuration's endpoint and event
 * mapper.
 */
package app.logs

import core.SdkCore
import feature.FeatureSdkCore
import logfeature.LogsFeature

public object LogsSdkRegistrar {

    /**
     * Exposed as static to Java callers; sdkCore must also be a FeatureSdkCore, or the cast throws
     * ClassCastException.
     */
    @JvmStatic
    public fun register(logsConfiguration: LogsConfiguration, sdkCore: SdkCore) {
        (sdkCore as FeatureSdkCore).registerFeature(
            feature =
                LogsFeature(
                    sdkCore = sdkCore,
                    customEndpointUrl = logsConfiguration.customEndpointUrl,
                    eventMapper = logsConfiguration.eventMapper,
                ),
        )
    }
}
