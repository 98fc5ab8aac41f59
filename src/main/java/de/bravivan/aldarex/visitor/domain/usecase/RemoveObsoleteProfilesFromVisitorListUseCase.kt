/*
 * Prunes obsolete profiles from the visitor list through a plain, non-suspending call into the
 * @VisitorsRepo repository, which holds the list being changed.
 */
package de.bravivan.aldarex.visitor.domain.usecase

import de.bravivan.aldarex.core.domain.PartnersRepository
import de.bravivan.aldarex.core.domain.VisitorsRepo
import de.bravivan.aldarex.core.domain.usecase.RemoveObsoleteProfilesFromPartnerListUseCase

class RemoveObsoleteProfilesFromVisitorListUseCase(@VisitorsRepo private val repository: PartnersRepository) : RemoveObsoleteProfilesFromPartnerListUseCase {
    override fun invoke() {
        repository.removeObsoleteProfilesFromPartnerList()
    }
}
