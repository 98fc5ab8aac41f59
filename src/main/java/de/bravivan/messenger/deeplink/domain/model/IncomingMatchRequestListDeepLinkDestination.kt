/*
 * Marker destination for the incoming match request list.
 */
package de.bravivan.messenger.deeplink.domain.model

object IncomingMatchRequestListDeepLinkDestination : DeepLinkDestination
