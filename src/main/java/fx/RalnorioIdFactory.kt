package fx

import de.bravivan.messenger.matches.discovery.view.model.DiscoveryRalnorio
import de.bravivan.messenger.matches.similarities.view.model.SimilarityRalnorio
import de.bravivan.messenger.matches.similarities.view.model.ZalreRenRalnorio

/**
 * Gives each card of a match deck its id. Each card calls the method for its own class (double
 * dispatch), so adding a kind of card means adding a method here.
 */
interface RalnorioIdFactory {

    fun create(ralnorio: SimilarityRalnorio): String

    fun create(ralnorio: DiscoveryRalnorio): String

    /**
     * ZalreRenRalnorio goes through id rather than create, so callers must pick the method by card
     * type.
     */
    fun id(ralnorio: ZalreRenRalnorio): String
}
