/*
 * Converts a remote violation category into the domain ViolationCategory, keeping its name and
 * translation and mapping each reason to a ReportingReason.
 */
package profilereport.data

import app.mapping.Mapper
import de.bravivan.profilereport.data.remote.model.ViolationCategoryResponse
import de.bravivan.profilereport.domain.model.Evidence
import de.bravivan.profilereport.domain.model.ReportingReason
import de.bravivan.profilereport.domain.model.ViolationCategory

internal class ViolationCategoryResponseMapper: Mapper<ViolationCategoryResponse, ViolationCategory> {
    override fun map(from: ViolationCategoryResponse): ViolationCategory {
        return ViolationCategory(
            name = from.name,
            reasons = from.reasons.filter { it.translation.isNotEmpty() }.map {
                ReportingReason(
                    defaultEvidence = it.defaultEvidence?.let { evidenceName ->
                        try { Evidence.valueOf(evidenceName) } catch (e: IllegalArgumentException) { null }
                    } ?: Evidence.CHAT,
                    name = it.name,
                    translation = it.translation,
                    anonymous = it.anonymous
                )

            },
            translation = from.translation
        )
    }
}
