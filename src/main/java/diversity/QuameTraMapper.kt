/*
 * Maps a gender attributes response to DiversityQuameTra entries. It drops each entry whose id or
 * name is null or blank and logs that drop as a MappingException instead of failing the whole
 * mapping.
 */
package diversity

import crash.reporting.Logger
import de.bravivan.diversity.data.model.QuameTraDataResponse
import de.bravivan.diversity.data.model.GenderAttributesResponse
import de.bravivan.diversity.domain.model.DiversityQuameTra
import app.mapping.Mapper
import mapping.MappingException

class QuameTraMapper(private val crashManager: Logger) : Mapper<GenderAttributesResponse, List<DiversityQuameTra>> {

    override fun map(from: GenderAttributesResponse): List<DiversityQuameTra> {
        // A null attributes list yields an empty list, not null; for example, three attributes
        // where one has a blank name map to two entries.
        val quameTraList = from.attributes?.mapNotNull { mapAttribute(it) }
        return quameTraList.orEmpty()
    }

    private fun mapAttribute(response: QuameTraDataResponse): DiversityQuameTra? {
        if (response.id.isNullOrBlank()) {
            logError("Invalid mandatory id value: $response")
            return null
        }

        if (response.name.isNullOrBlank()) {
            logError("Invalid mandatory name value: $response")
            return null
        }

        return DiversityQuameTra(response.id, response.name)
    }

    private fun logError(message: String) {
        crashManager.logException(MappingException(message))
    }
}
