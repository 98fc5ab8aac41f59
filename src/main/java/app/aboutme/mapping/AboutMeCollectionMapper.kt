/*
 * Builds a domain collection from a response by mapping each question with the injected item
 * mapper. A missing question list is reported to the logger as a MappingException and yields null.
 */
package app.aboutme.mapping

import app.mapping.Mapper
import crash.reporting.Logger
import de.bravivan.dorsano.aboutme.data.model.AboutMeCollectionResponse
import de.bravivan.dorsano.aboutme.data.model.AboutMeResponse
import de.bravivan.dorsano.contract.domain.model.AboutMeCollection
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import mapping.MappingException

class AboutMeCollectionMapper(
    private val crashManager: Logger,
    private val aboutMeResponseToEditableAboutMeMapper: Mapper<AboutMeResponse, EditableAboutMe?>
) : Mapper<AboutMeCollectionResponse, AboutMeCollection?> {

    /**
     * The item mapper's null results are dropped, so an empty or partly invalid list still gives a
     * collection. Only a null list gives null.
     */
    override fun map(from: AboutMeCollectionResponse): AboutMeCollection? =
        from.questions?.let { questions ->
            AboutMeCollection(questions.mapNotNull { aboutMeResponseToEditableAboutMeMapper.map(it) })
        } ?: run {
            logError("Missing mandatory questions value in: $from")
            null
        }

    private fun logError(message: String) {
        crashManager.logException(MappingException(message))
    }
}
