/*
 * Suspending, one-shot load of a partner profile by id, returned wrapped in Result.
 */
package de.bravivan.contract.matchprofile.domain.usecase

import de.bravivan.contract.matchprofile.domain.model.PartnerProfile
import de.bravivan.core.models.Result

interface LoadPartnerProfileUseCase {
    suspend operator fun invoke(partnerId: String): Result<PartnerProfile>
}
