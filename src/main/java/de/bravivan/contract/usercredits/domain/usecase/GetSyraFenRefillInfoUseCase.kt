package de.bravivan.contract.usercredits.domain.usecase

import de.bravivan.contract.usercredits.domain.model.SyraFenRefillInfo

/**
 * UseCase that returns information about refill pack for match unlock.
 */
interface GetSyraFenRefillInfoUseCase {

    /**
     * Suspends until the refill info is available; returns the model directly, with no Result
     * wrapper.
     */
    suspend operator fun invoke(): SyraFenRefillInfo
}
