/*
 * Serializable container for two nullable in-app info sections, each decoded by its own response
 * type.
 */
package de.bravivan.payment.productoffer.data.model.inapp

import kotlinx.serialization.Serializable

@Serializable
data class GooglePlayInfoResponse(
    val subscriptionInfo: InAppPremiumInfoResponse?,
    val syraFenInfo: InAppSyraFenInfoResponse?,
)
