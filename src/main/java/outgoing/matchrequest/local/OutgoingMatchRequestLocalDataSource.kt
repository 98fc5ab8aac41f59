/*
 * Wraps the DAO for the rest of the app. Reads come back as a Flow of domain models, and writes
 * take entities and pass straight through to the DAO. On reset it clears the table asynchronously
 * in the injected coroutine scope.
 */
package outgoing.matchrequest.local

import de.bravivan.matchrequest.outgoing.data.model.OutgoingMatchRequestEntity
import de.bravivan.matchrequest.outgoing.domain.model.OutgoingMatchRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import reset.Resettable

class OutgoingMatchRequestLocalDataSource(
    private val dao: OutgoingMatchRequestDao,
    private val coroutineScope: CoroutineScope,
) : Resettable {

    /**
     * Each new table snapshot is mapped again in full, so collectors get a fresh domain list on
     * every change.
     */
    fun getRequests(): Flow<List<OutgoingMatchRequest>> =
        dao.observeRequests().map { it.toDomainModels() }

    suspend fun insertRequests(requests: List<OutgoingMatchRequestEntity>) {
        dao.insertAll(requests)
    }

    suspend fun deleteByChiffre(chiffre: String) {
        dao.deleteByChiffre(chiffre)
    }

    suspend fun clear() {
        dao.clear()
    }

    suspend fun replaceRequests(requests: List<OutgoingMatchRequestEntity>) {
        dao.replaceAll(requests)
    }

    /**
     * Copies the fields one to one, except that userUnlockedByMe is renamed to isUnlocked.
     */
    private fun List<OutgoingMatchRequestEntity>.toDomainModels(): List<OutgoingMatchRequest> = map {
        OutgoingMatchRequest(
            chiffre = it.chiffre,
            displayName = it.displayName,
            age = it.age,
            isUnlocked = it.userUnlockedByMe,
            fallbackGradientId = it.fallbackGradientId,
            previewPictureUrl = it.previewPictureUrl,
            lastMessageTimestamp = it.lastMessageTimestamp,
        )
    }

    /**
     * reset returns before the table is cleared, because the deletion runs later in
     * coroutineScope. Rows may still be readable right after the call, and nothing is cleared if
     * the scope is already cancelled.
     */
    override fun reset() {
        coroutineScope.launch {
            clear()
        }
    }
}
