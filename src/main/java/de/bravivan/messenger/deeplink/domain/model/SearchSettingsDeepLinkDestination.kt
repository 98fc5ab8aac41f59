/*
 * Marker destination the search-settings resolver assigns to its links.
 */
package de.bravivan.messenger.deeplink.domain.model

object SearchSettingsDeepLinkDestination : DeepLinkDestination
