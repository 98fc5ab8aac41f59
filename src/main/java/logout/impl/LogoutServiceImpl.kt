/*
 * Runs a blocking logout and then passes the context to the login guard.
 */
package logout.impl

import android.content.Context
import app.payment.mapper.RecentTaskGuard
import de.bravivan.contract.logout.domain.LogoutService
import de.bravivan.contract.logout.domain.usecase.LogoutUseCase
import kotlinx.coroutines.runBlocking

class LogoutServiceImpl(
    private val logout: LogoutUseCase,
    private val loginLauncher: RecentTaskGuard
) : LogoutService {

    /**
     * Synchronized on this instance, so a second caller waits until the first one has finished
     * both the logout and the guard call.
     */
    @Synchronized
    private fun doLogoutAndShowLogin(context: Context) {
        // Waits for the logout to finish before the login screen is shown
        runBlocking {
            logout()
        }

        loginLauncher.guard(context)
    }

    override fun logoutAndShowLogin(context: Context) = doLogoutAndShowLogin(context)
}
