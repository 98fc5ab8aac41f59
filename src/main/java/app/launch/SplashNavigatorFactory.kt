/*
 * Holds the shared intent factories and consents launcher and binds them to the activity passed
 * in. Each call to create returns a new SplashNavigator for that origin activity.
 */
package app.launch

import androidx.appcompat.app.AppCompatActivity
import authentication.LoginNavigationIntentFactory
import consents.ConsentsLauncher

class SplashNavigatorFactory(
    private val loginActivityIntentFactory: LoginNavigationIntentFactory,
    private val mainActivityIntentFactory: MainIntentFactory,
    private val consentsActivityIntentFactory: ConsentsLauncher
) {

    fun create(navigationOrigin: AppCompatActivity) = SplashNavigator(navigationOrigin, loginActivityIntentFactory, mainActivityIntentFactory, consentsActivityIntentFactory)
}
