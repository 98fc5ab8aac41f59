/*
 * Adapts LastUserNameStore to the LastUsernameRepository contract by delegating each load and save
 * to it unchanged, including a null username.
 */
package authentication.data

import de.bravivan.authentication.common.domain.LastUsernameRepository
import di.mapper.LastUserNameStore

class LastUsernameRepositoryImpl(private val dataSource: LastUserNameStore) : LastUsernameRepository {
    override suspend fun getUsername(): String? = dataSource.loadLastUserName()

    override suspend fun storeUsername(userName: String) {
        dataSource.saveLastUserName(userName)
    }
}
