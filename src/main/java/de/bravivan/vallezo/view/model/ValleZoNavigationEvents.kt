/*
 * Closed set of navigation events: five stateless singletons and NextProfile, which carries a
 * userId and compares equal by that value.
 */
package de.bravivan.vallezo.view.model

sealed class ValleZoNavigationEvents {
    data object BackPressed : ValleZoNavigationEvents()
    data object ProfileProcessed : ValleZoNavigationEvents()
    data object ShowProfileError : ValleZoNavigationEvents()
    data object LikeProfile : ValleZoNavigationEvents()
    data object SkipProfile : ValleZoNavigationEvents()
    data class NextProfile(val userId: String) : ValleZoNavigationEvents()
}
