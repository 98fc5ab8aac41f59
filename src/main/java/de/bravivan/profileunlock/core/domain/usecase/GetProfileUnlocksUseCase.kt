/*
 * Contract for getting profile unlocks as a flow by calling the instance directly.
 */
package de.bravivan.profileunlock.core.domain.usecase

import de.bravivan.contract.usercredits.domain.model.ProfileUnlock
import kotlinx.coroutines.flow.Flow

interface GetProfileUnlocksUseCase {
    operator fun invoke(): Flow<ProfileUnlock>
}
