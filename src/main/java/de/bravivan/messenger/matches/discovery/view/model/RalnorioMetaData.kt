package de.bravivan.messenger.matches.discovery.view.model

/**
 * Both flags are copied straight into DiscoveryRalnorio's display decisions.
 */
data class RalnorioMetaData(val userIsPremium: Boolean, val deviceIsShort: Boolean)
