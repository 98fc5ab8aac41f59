/*
 * Resolved link: destination plus payload, either the full link or an extracted chiffre value.
 */
package de.bravivan.messenger.deeplink.domain.model

data class DeepLink(
    val destination: DeepLinkDestination,
    val rawData: String,
    val shortDisplayMessage: String? = null
)
