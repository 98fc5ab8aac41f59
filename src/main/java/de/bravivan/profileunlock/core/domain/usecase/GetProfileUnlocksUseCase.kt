package de.bravivan.profileunlock.core.domain.usecase

import de.bravivan.usercredits.domain.model.ProfileUnlock
import flow.Flow

interface GetProfileUnlocksUseCase {
    /**
     * Emits null when no profile unlock is available.
     */
    operator fun invoke(): Flow<ProfileUnlock?>
}
