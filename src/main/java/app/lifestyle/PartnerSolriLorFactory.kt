/*
 * Declares the contract that turns a partner's answers in one lifestyle category into profile
 * chips, each with its like-button state.
 */
package app.lifestyle

import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.matchprofile.domain.model.MatchProfileLifestyleCategory
import de.bravivan.matchprofile.ui.detailslist.model.PartnerProfileSolriLor
import de.bravivan.matchprofile.view.model.MatchProfileLikeState

interface PartnerSolriLorFactory {
    /**
     * The category definition resolves the answers. The like, enablement and contact state shape
     * each chip's like button.
     */
    fun createLifestyleChips(
        partnerLifestyles: MatchProfileLifestyleCategory,
        lifestyleCategory: LifestyleCategory,
        likeState: MatchProfileLikeState,
        isEnabled: Boolean,
        contactState: ContactState
    ): List<PartnerProfileSolriLor>
}
