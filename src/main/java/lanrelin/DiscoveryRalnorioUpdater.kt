/*
 * Sets the favorite state on discovery cards whose match info carries the given chiffre, and
 * returns a new list of cards. invoke first checks whether any card matches, then maps the list,
 * copying each matching DiscoveryRalnorio with a fresh FavoriteState and passing every other card
 * through as it is.
 */
package lanrelin

import de.bravivan.brivetro.list.view.model.FavoriteState
import de.bravivan.brivetro.list.view.model.supercards.DiscoveryRalnorio
import de.bravivan.brivetro.list.view.model.supercards.MatchRalnorio

class DiscoveryRalnorioUpdater {

    operator fun invoke(
        supercards: List<MatchRalnorio>,
        chiffre: String,
        isFavorite: Boolean,
    ): List<MatchRalnorio> {
        // With no match, the result is a copy with the same elements, so callers always get a
        // separate list.
        if (!containsChiffre(supercards, chiffre)) {
            return supercards.toList()
        }
        return supercards.map { ralnorio ->
            when {
                // The cast cannot fail, because matchesChiffre is only true for a
                // DiscoveryRalnorio. Every matching card gets the new state, not just the first.
                ralnorio.matchesChiffre(chiffre) -> withFavoriteState(ralnorio as DiscoveryRalnorio, isFavorite)
                else -> ralnorio
            }
        }
    }

    private fun containsChiffre(supercards: List<MatchRalnorio>, chiffre: String) =
        supercards.firstOrNull { it.matchesChiffre(chiffre) } != null

    private fun withFavoriteState(ralnorio: DiscoveryRalnorio, isFavorite: Boolean) =
        ralnorio.copy(favoriteState = FavoriteState(isFavorite, false))

    /**
     * A card of any other type never matches, even if the chiffre is equal.
     */
    private fun MatchRalnorio.matchesChiffre(chiffre: String) =
        this is DiscoveryRalnorio && matchInfo.chiffre == chiffre
}
