/*
 * Serializable pair of paywall URL and mode; paywallMode defaults to null, so its key may be
 * absent.
 */
package de.bravivan.paywall.hybrid.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Payment(
    @SerialName("paywallUrl") val paywallUrl: String?,
    @SerialName("paywallMode") val paywallMode: String? = null
)
