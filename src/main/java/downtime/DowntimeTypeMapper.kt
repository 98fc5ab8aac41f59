/*
 * Parses a JSON string into the downtime type that it reports.
 */
package downtime

import app.mapping.Mapper
import app.serialization.JsonConverter
import de.bravivan.messenger.downtime.data.model.DowntimeInformationResponse
import de.bravivan.messenger.downtime.model.DowntimeType

class DowntimeTypeMapper(private val jsonSerializer: JsonConverter) : Mapper<String, DowntimeType> {
    override fun map(from: String): DowntimeType {
        val parameter = jsonSerializer.fromJson(from, DowntimeInformationResponse::class.java)
        // Both a null parse result and a null reason fall through to the UNKNOWN type.
        return parameter?.downtimeReason ?: DowntimeDefaults.getUnknownType()
    }
}
