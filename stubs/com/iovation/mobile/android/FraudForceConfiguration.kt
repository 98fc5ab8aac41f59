// Stands in for com.iovation.mobile.android.FraudForceConfiguration of the iovation FraudForce SDK (not served by the registry).
package com.iovation.mobile.android

/** Settings of the fraud check: the subscriber key and whether the SDK may use the network. */
class FraudForceConfiguration private constructor(
    val subscriberKey: String?,
    val enableNetworkCalls: Boolean
) {
    class Builder {
        private var subscriberKey: String? = null
        private var enableNetworkCalls: Boolean = false

        fun subscriberKey(subscriberKey: String?) = apply { this.subscriberKey = subscriberKey }

        fun enableNetworkCalls(enableNetworkCalls: Boolean) = apply { this.enableNetworkCalls = enableNetworkCalls }

        fun build() = FraudForceConfiguration(subscriberKey, enableNetworkCalls)
    }
}
