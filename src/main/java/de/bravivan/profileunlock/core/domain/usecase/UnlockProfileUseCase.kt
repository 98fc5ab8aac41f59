package de.bravivan.profileunlock.core.domain.usecase

import de.bravivan.profileunlock.core.domain.model.UnlockProfile
import de.bravivan.profileunlock.core.domain.model.UnlockProfileResult

interface UnlockProfileUseCase {
    /**
     * Suspends for the unlock request and reports the outcome as a result value.
     */
    suspend operator fun invoke(profile: UnlockProfile): UnlockProfileResult
}
