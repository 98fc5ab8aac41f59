/*
 * Non-suspending operator call for one chiffre, giving a Result whose PartnerSuggestion may be
 * null.
 */
package de.bravivan.contract.brivetro.domain

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.core.models.Result

interface GetCachedPartnerSuggestionUseCase {
    operator fun invoke(chiffre: String): Result<PartnerSuggestion?>
}
