// Stands in for com.iovation.mobile.android.FraudForceManager of the iovation FraudForce SDK (not served by the registry): the blackbox comes from DevicePrint's plain device facts.
package com.iovation.mobile.android

import android.content.Context

/** The fraud-check facade: set up once, then hand out blackboxes. */
object FraudForceManager {
    @Volatile
    var configuration: FraudForceConfiguration? = null
        private set

    fun initialize(configuration: FraudForceConfiguration, context: Context) {
        this.configuration = configuration
        DevicePrint.start(context)
    }

    /** Collects the device facts again; the next blackbox carries the new collection time. */
    fun refresh(context: Context) {
        DevicePrint.start(context)
    }

    fun getBlackbox(context: Context): String = DevicePrint.getBlackbox(context)
}
