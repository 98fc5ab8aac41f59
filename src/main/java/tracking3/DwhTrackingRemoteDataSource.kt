/*
 * Sends tracking events to the API as one batch, each event flattened into a key-value map.
 */
package tracking3

import app.network.result.ApiResult
import de.bravivan.tracking.dwh.api.DwhTrackingApi
import de.bravivan.tracking.dwh.model.DwhTrackingEvent

class DwhTrackingRemoteDataSource(
    private val dwhTrackingApi: DwhTrackingApi
) {
    suspend fun postEvents(events: List<DwhTrackingEvent>): ApiResult<Unit, Unit> {
        // associate keeps the last value for a repeated key, so duplicate parameter keys collapse.
        val eventApiResources = events.map { event -> event.parameters.associate { it.key to it.value } }
        return dwhTrackingApi.postDwhTrackingEvents(eventApiResources)
    }
}
