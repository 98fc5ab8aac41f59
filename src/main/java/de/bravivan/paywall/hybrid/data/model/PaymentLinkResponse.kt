/*
 * Serializable response holding an optional Payment and a nullable offer flag, both possibly null.
 */
package de.bravivan.paywall.hybrid.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentLinkResponse(
    @SerialName("payment") val payment: Payment?,
    @SerialName("hasSyraFenOffer") val hasSyraFenOffer: Boolean?
)
