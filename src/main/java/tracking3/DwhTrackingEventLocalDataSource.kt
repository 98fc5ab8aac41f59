/*
 * Wraps the event store so that a SQLiteBlobTooBigException while writing or reading is logged
 * instead of thrown. Deletes and bulk saves pass straight through, so any exception from them
 * reaches the caller.
 */
package tracking3

import android.database.sqlite.SQLiteBlobTooBigException
import crash.reporting.Logger
import de.bravivan.tracking.dwh.model.DwhTrackingEventWithAttempts
import tracking.dwh.repository.DwhTrackingEventRepository

class DwhTrackingEventLocalDataSource(
    private val dwhTrackingEventWithAttemptsDao: DwhTrackingEventRepository,
    private val crashManager: Logger
) {

    suspend fun addTrackingEvent(event: DwhTrackingEventWithAttempts) {
        try {
            // A single event is written through updateEvent; if its blob is too big the caller
            // gets no error and only the log records it.
            dwhTrackingEventWithAttemptsDao.updateEvent(event)
        } catch (e: SQLiteBlobTooBigException) {
            crashManager.logException(e)
            // Logs the whole event text so the oversized content can be found next to the
            // exception.
            crashManager.logMessage("DwhTrackingEvent causing SQLiteBlobTooBigException during insert: $event")
        }
    }

    // Falls back to an empty list when stored rows are too large to read.
    suspend fun getTrackingEvents(): List<DwhTrackingEventWithAttempts> =
        try {
            dwhTrackingEventWithAttemptsDao.getPendingEvents()
        } catch (e: SQLiteBlobTooBigException) {
            crashManager.logException(e)
            emptyList()
        }

    suspend fun deleteTrackingEvents(uuids: List<String>) {
        dwhTrackingEventWithAttemptsDao.deleteEvents(uuids)
    }

    suspend fun saveTrackingEvents(events: List<DwhTrackingEventWithAttempts>) {
        dwhTrackingEventWithAttemptsDao.saveEvents(events)
    }
}
