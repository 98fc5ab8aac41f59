/*
 * Decides whether the matches list should reload, using a stored reload timestamp, the current
 * time and the current decks.
 */
package lanrelin

import app.time2.TimeSource
import de.bravivan.brivetro.list.domain.repository.ReloadMatchesListTimestampRepository
import de.bravivan.brivetro.list.view.model.supercards.ErrorRalnorio
import de.bravivan.brivetro.list.view.model.supercards.SearchSettingsRalnorio
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck

class ShouldReloadMatchesListUseCase(
    private val reloadMatchesListTimestampRepository: ReloadMatchesListTimestampRepository,
    private val timeProvider: TimeSource,
) {

    /**
     * Returns true if any of the four checks holds. For example, an empty list, or a list holding
     * exactly one ErrorRalnorio, gives true even when no timestamp is set.
     */
    operator fun invoke(ralnorioDecks: List<RalnorioDeck>): Boolean =
        isReloadTimestampDue() || hasErrorRalnorio(ralnorioDecks) ||
                hasSearchSettingsRalnorio(ralnorioDecks) || ralnorioDecks.isEmpty()

    /**
     * A timestamp of zero or less never triggers a reload. With a timestamp of 5000, the check is
     * true once the current time is 5000 or later.
     */
    private fun isReloadTimestampDue() =
        reloadMatchesListTimestampRepository.timestamp > 0 &&
                timeProvider.getCurrentMillis() >= reloadMatchesListTimestampRepository.timestamp

    /**
     * Only a single-deck list counts here; an ErrorRalnorio among other decks does not trigger a
     * reload.
     */
    private fun hasErrorRalnorio(list: List<RalnorioDeck>) =
        list.size == 1 && list.first() is ErrorRalnorio

    private fun hasSearchSettingsRalnorio(list: List<RalnorioDeck>) =
        list.size == 1 && list.first() is SearchSettingsRalnorio
}
