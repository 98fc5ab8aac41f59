/*
 * Declares suspend storage operations for tracking events paired with attempts: save a batch, read
 * pending ones, delete by id and update one.
 */
package tracking.dwh.repository

import de.bravivan.tracking.dwh.model.DwhTrackingEventWithAttempts

interface DwhTrackingEventRepository {
    suspend fun saveEvents(events: List<DwhTrackingEventWithAttempts>)
    suspend fun getPendingEvents(): List<DwhTrackingEventWithAttempts>
    suspend fun deleteEvents(ids: List<String>)
    suspend fun updateEvent(event: DwhTrackingEventWithAttempts)
}
