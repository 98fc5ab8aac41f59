package fraud.detection

import com.iovation.mobile.android.FraudForceConfiguration

/**
 * The configuration the fraud check starts with. The device print is collected on the device
 * only; the blackbox goes to the server with the login and registration requests.
 */
class FraudForceConfigurationFactory {
    /**
     * Each call builds a fresh configuration, and every reset() passes one to a new initialize.
     */
    fun create(): FraudForceConfiguration =
        FraudForceConfiguration.Builder()
            .enableNetworkCalls(false)
            .build()
}
