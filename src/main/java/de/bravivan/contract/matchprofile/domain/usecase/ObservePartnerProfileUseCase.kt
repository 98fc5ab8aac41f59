/*
 * Non-suspending contract that returns a Flow of PartnerProfileResult values for a given partner
 * id.
 */
package de.bravivan.contract.matchprofile.domain.usecase

import de.bravivan.contract.matchprofile.domain.model.PartnerProfileResult
import kotlinx.coroutines.flow.Flow

interface ObservePartnerProfileUseCase {
    operator fun invoke(partnerId: String): Flow<PartnerProfileResult>
}
