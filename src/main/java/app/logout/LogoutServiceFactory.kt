/*
 * Builds a LogoutServiceImpl from a logout use case and a RecentTaskGuard, and hands it out as the
 * LogoutService contract. Each call returns a new instance.
 */
package app.logout

import app.payment.mapper.RecentTaskGuard
import de.bravivan.contract.logout.domain.LogoutService
import de.bravivan.contract.logout.domain.usecase.LogoutUseCase
import logout.impl.LogoutServiceImpl

/**
 * Factory to create logout service instance.
 */
class LogoutServiceFactory() {

    fun createLogoutService(
        logoutUseCase: LogoutUseCase,
        loginLauncher: RecentTaskGuard
    ): LogoutService = LogoutServiceImpl(logoutUseCase, loginLauncher)

}
