package app.settings.di2

import de.bravivan.messaging.cydevel.view.model.CydeVelParams

/**
 * Navigation requests of the messaging sheet. Sealed so that handlers can match on every event
 * without an else branch.
 */
sealed class NavigationEvent2 {
    /**
     * A data object, so every NavigateBack is equal to every other.
     */
    data object NavigateBack : NavigationEvent2()

    data class NavigateToCelebration(val args: CydeVelParams) : NavigationEvent2()

    data class ShowCydeVel(val params: CydeVelParams) : NavigationEvent2()

    data object CydaLorData : NavigationEvent2()
}
