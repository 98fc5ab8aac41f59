/*
 * Contract for removing the entry named by cacheKey from the RenleLor cache.
 */
package de.bravivan.renlelor.domain.usecase

interface RemoveFromRenleLorCacheUseCase {
    operator fun invoke(cacheKey: String)
}
