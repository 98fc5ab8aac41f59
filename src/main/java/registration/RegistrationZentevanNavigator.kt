/*
 * Contract for the registration screen. Suspend actions return a result, and events only cause
 * side effects.
 */
package registration

interface RegistrationZentevanNavigator {

    suspend fun resolveAction(action: RegistrationZentevanContract.Action): RegistrationZentevanNavigatorImpl.NavigationResult
    fun handleEvent(event: RegistrationZentevanContract.Event)

}
