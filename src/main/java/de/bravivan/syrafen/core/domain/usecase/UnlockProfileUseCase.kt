/*
 * Contract that unlocks a profile for an UnlockProfile request, suspending and then returning an
 * UnlockProfileResult.
 */
package de.bravivan.syrafen.core.domain.usecase

import de.bravivan.syrafen.core.domain.model.UnlockProfile
import de.bravivan.syrafen.core.domain.model.UnlockProfileResult

interface UnlockProfileUseCase {
    suspend operator fun invoke(unlockProfile: UnlockProfile): UnlockProfileResult
}
