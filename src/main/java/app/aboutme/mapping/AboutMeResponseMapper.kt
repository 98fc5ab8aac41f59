/*
 * Checks a response for its mandatory topic and id and builds an editable domain item. If either
 * is missing, it logs a MappingException and returns null.
 */
package app.aboutme.mapping

import app.mapping.Mapper
import crash.reporting.Logger
import de.bravivan.dorsano.aboutme.data.model.AboutMeResponse
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import mapping.MappingException

class AboutMeResponseMapper(private val crashManager: Logger) :
    Mapper<AboutMeResponse, EditableAboutMe?> {

    override fun map(from: AboutMeResponse): EditableAboutMe? = when {
        // Topic is checked first, so a response missing both fields logs only the topic message.
        from.topic == null -> logError("Missing mandatory topic value in: $from")
        from.id == null -> logError("Missing mandatory id value in: $from")
        else -> with(from) {
            EditableAboutMe(
                answer = answer,
                topic = from.topic,
                id = from.id,
                approvalStatus = approvalStatus
            )
        }
    }

    /**
     * Returns null so that each failing when branch can log and also give the mapping result.
     */
    private fun logError(message: String): EditableAboutMe? {
        crashManager.logException(MappingException(message))
        return null
    }
}
