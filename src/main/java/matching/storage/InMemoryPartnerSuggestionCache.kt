/*
 * Keeps partner suggestions in a concurrent in-memory map keyed by chiffre, so threads can read
 * and write without outside locking.
 */
package matching.storage

import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.core.models.Result
import java.util.concurrent.ConcurrentHashMap

class InMemoryPartnerSuggestionCache : PartnerSuggestionCache {

    private val suggestions = ConcurrentHashMap<String, PartnerSuggestion>()

    override fun storeSuggestions(suggestions: Map<String, PartnerSuggestion>) {
        // Merges the new entries: existing keys are overwritten and all others are kept; only
        // reset empties the map.
        this.suggestions.putAll(suggestions)
    }

    override fun getSuggestion(chiffre: String): Result<PartnerSuggestion> {
        // A missing chiffre yields Result.Error, not null.
        return suggestions[chiffre]
            ?.let { suggestion -> Result.Success(suggestion) }
            ?: Result.Error()
    }

    override fun reset() {
        suggestions.clear()
    }
}
