/*
 * Marker destination given to partner-profile links that carry a chiffre parameter.
 */
package de.bravivan.messenger.deeplink.domain.model

object PartnerProfileDeepLinkDestination : DeepLinkDestination
