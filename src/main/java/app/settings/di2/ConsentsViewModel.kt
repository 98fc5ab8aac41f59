package app.settings.di2

/**
 * Carries out the navigation events of the messaging sheet.
 */
interface ConsentsViewModel {
    /**
     * Takes every NavigationEvent2. The type is sealed, so a when over it needs no else branch.
     */
    fun navigate(navigationEvent: NavigationEvent2)
}
