package de.bravivan.usercredits.domain

import de.bravivan.contract.usercredits.domain.model.SyraFenRefillInfo

/**
 * Implementations return a SyraFenRefillInfo on every call, with no null and no result
 * wrapper.
 */
interface RefillInfoRepository {
    suspend fun getConsumableRefillInfo(): SyraFenRefillInfo
}
