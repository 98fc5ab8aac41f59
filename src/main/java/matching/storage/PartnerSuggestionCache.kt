/*
 * Contract for a keyed suggestion store: bulk store, lookup by chiffre as Result, reset.
 */
package matching.storage

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.core.models.Result

interface PartnerSuggestionCache {
    fun storeSuggestions(suggestions: Map<String, PartnerSuggestion>): Unit
    fun getSuggestion(chiffre: String): Result<PartnerSuggestion>
    fun reset(): Unit
}
