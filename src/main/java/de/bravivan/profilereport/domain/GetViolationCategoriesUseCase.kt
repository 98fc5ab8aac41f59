/*
 * Fetches violation categories by handing the call straight to the reasons repository.
 */
package de.bravivan.profilereport.domain

import de.bravivan.core.models.Result
import de.bravivan.profilereport.domain.model.ViolationCategory
import de.bravivan.profilereport.domain.repository.ReportProfileReasonsRepository

class GetViolationCategoriesUseCase(private val profileReasonsRepository: ReportProfileReasonsRepository) {

    /**
     * Returns the repository's Result unchanged, so success and error both come from the
     * repository.
     */
    suspend operator fun invoke(): Result<List<ViolationCategory>> {
        return profileReasonsRepository.getViolationCategories()
    }
}
