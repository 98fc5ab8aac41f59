/*
 * Receives gender-flow navigation events, and GenderNavigationHandler implements it using a
 * NavController.
 */
package registration.gender2

interface RegistrationGenderNavigator {

    fun navigate(event: SearchGenderNavigationEvent2)
}
