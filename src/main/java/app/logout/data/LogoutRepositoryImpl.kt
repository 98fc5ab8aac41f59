/*
 * Implements LogoutRepository2 by passing logout straight to LogoutApi, so any exception reaches
 * the caller unchanged.
 */
package app.logout.data

import de.bravivan.logout.data.remote.api.LogoutApi

class LogoutRepositoryImpl(
    private val api: LogoutApi,
) : LogoutRepository2 {
    override suspend fun logout() {
        api.logout()
    }
}
