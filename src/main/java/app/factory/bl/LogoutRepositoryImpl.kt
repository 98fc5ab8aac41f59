/*
 * Implements LogoutRepository by forwarding logout to the injected LogoutRepository2 and returning
 * its result.
 */
package app.factory.bl

import app.logout.data.LogoutRepository2

import de.bravivan.logout.domain.repository.LogoutRepository

class LogoutRepositoryImpl(private val remoteDataSource: LogoutRepository2) : LogoutRepository {
    override suspend fun logout() = remoteDataSource.logout()
}
