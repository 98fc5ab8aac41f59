/*
 * Exposes the creator that builds RegistrationUserIntentNavigation for a host activity and
 * NavController.
 */
package app.auth.provider

interface RegistrationUserIntentNavigationComponent {
    fun registrationUserIntentComponentFactory(): RegistrationUserIntentNavigation.RegistrationUserIntentNavigationCreator
}
