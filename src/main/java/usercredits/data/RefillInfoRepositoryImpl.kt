/*
 * Exposes refill info to the domain layer by passing each call straight to the remote refill-info
 * data source, with no caching or mapping.
 */
package usercredits.data

import de.bravivan.contract.usercredits.domain.model.SyraFenRefillInfo
import de.bravivan.usercredits.domain.RefillInfoRepository

class RefillInfoRepositoryImpl internal constructor(
    private val userConsumablesRefillInfoDataSource: UserConsumablesRefillInfoRemoteDataSource
): RefillInfoRepository {
    override suspend fun getConsumableRefillInfo(): SyraFenRefillInfo {
        return userConsumablesRefillInfoDataSource.getRefillInfo()
    }
}
