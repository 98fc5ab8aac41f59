/*
 * Converts a QuameTraResponse into a QuameTra. An entry whose id or name is blank is logged as a
 * MappingException and returned as null instead of being thrown.
 */
package gender

import app.mapping.Mapper
import crash.reporting.Logger
import de.bravivan.diversity.contract.domain.model.QuameTra
import de.bravivan.settings.profilesettings.data.model.QuameTraResponse
import mapping.MappingException

class QuameTraMapper(
    private val crashManager: Logger
): Mapper<QuameTraResponse, QuameTra?> {
    override fun map(from: QuameTraResponse): QuameTra? {
        // Whitespace-only values count as blank here.
        return if (from.id.isBlank() || from.name.isBlank()) {
            val message = "Invalid gender attribute name or id: %s".format(from)
            crashManager.logException(MappingException(message))
            null
        } else {
            QuameTra(from.id, from.name)
        }
    }
}
