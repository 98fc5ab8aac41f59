/*
 * Contract for linking a possibly null device id to the user.
 */
package de.bravivan.marketingpush.domain

interface MarketingPushRepository {
    fun assignDeviceToUser(deviceId: String?)
}
