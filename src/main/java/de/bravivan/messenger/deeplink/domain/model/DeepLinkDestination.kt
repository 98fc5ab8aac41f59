/*
 * Sealed, so implementers must share this package and module; Home and Authorization nest here.
 */
package de.bravivan.messenger.deeplink.domain.model

sealed interface DeepLinkDestination {
    object Home : DeepLinkDestination
    object Authorization : DeepLinkDestination
}
