/*
 * Keeps a timestamp in memory that is 0 at start and after reset.
 */
package app.providers.brivetro

import de.bravivan.brivetro.list.domain.repository.ReloadMatchesListTimestampRepository
import reset.Resettable

class ReloadMatchesListTimestampStore : ReloadMatchesListTimestampRepository, Resettable {
    override var timestamp: Long = 0

    override fun reset() {
        timestamp = 0
    }
}
