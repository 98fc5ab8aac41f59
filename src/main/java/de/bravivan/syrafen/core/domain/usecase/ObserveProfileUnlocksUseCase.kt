/*
 * Contract for a stream of profile unlock records that never emits null.
 */
package de.bravivan.syrafen.core.domain.usecase

import de.bravivan.contract.usercredits.domain.model.ProfileUnlock
import kotlinx.coroutines.flow.Flow

interface ObserveProfileUnlocksUseCase {
    operator fun invoke(): Flow<ProfileUnlock>
}
