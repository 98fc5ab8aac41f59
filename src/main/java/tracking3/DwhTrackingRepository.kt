/*
 * Puts the local store and the remote API behind one interface: events are saved and read locally,
 * deleted by their uuid, and posted remotely, with the API outcome reduced to success or failure.
 * The class holds no state, so callers choose the order of saving, posting and deleting.
 */
package tracking3

import app.network.result.ApiResult
import de.bravivan.tracking.dwh.model.DwhTrackingEvent
import de.bravivan.tracking.dwh.model.DwhTrackingEventWithAttempts
import de.bravivan.tracking.dwh.model.DwhTrackingResult

class DwhTrackingRepository(
    private val dwhTrackingRemoteDataSource: DwhTrackingRemoteDataSource,
    private val dwhTrackingEventLocalDataSource: DwhTrackingEventLocalDataSource
) {

    suspend fun saveEvent(attempts: DwhTrackingEventWithAttempts) = dwhTrackingEventLocalDataSource.addTrackingEvent(attempts)

    suspend fun getStoredEvents(): List<DwhTrackingEventWithAttempts> = dwhTrackingEventLocalDataSource.getTrackingEvents()

    suspend fun deleteEvents(events: List<DwhTrackingEventWithAttempts>) =
        dwhTrackingEventLocalDataSource.deleteTrackingEvents(events.map { it.uuid })

    suspend fun trackEvents(events: List<DwhTrackingEvent>): DwhTrackingResult {
        val result = dwhTrackingRemoteDataSource.postEvents(events)
        // Any non-success ApiResult, whatever its error payload, becomes Failure.
        return when (result) {
            is ApiResult.Success -> DwhTrackingResult.Success
            else -> DwhTrackingResult.Failure
        }
    }

    suspend fun saveEvents(events: List<DwhTrackingEventWithAttempts>) {
        dwhTrackingEventLocalDataSource.saveTrackingEvents(events)
    }
}
