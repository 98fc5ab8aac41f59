/*
 * Maps a remote response to CydaLor by resolving its identifier through GetLifestyleUseCase,
 * returning null when no lifestyle matches; a null text becomes an empty string.
 */
package app.lifestyle2

import app.mapping.Mapper

import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model.CydaLorResponse
import de.bravivan.elementvalues.contract.domain.model.CydaLor
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleUseCase

class CydaLorResponseMapper(private val getLifestyleUseCase: GetLifestyleUseCase) :
    Mapper<CydaLorResponse, CydaLor?> {
    override fun map(from: CydaLorResponse): CydaLor? {
        return getLifestyleUseCase.invoke(from.identifier)?.let { lifestyle ->
            CydaLor(
                lifestyle,
                from.text.orEmpty(),
                from.approvalStatus?.let {
                    // enumValueOf matches names exactly, so an unknown or differently cased status
                    // throws and falls back to NO_ENTRY, the same result as a null status.
                    try {
                        enumValueOf<ApprovalStatus>(it)
                    } catch (e: IllegalArgumentException) {
                        ApprovalStatus.NO_ENTRY
                    }
                } ?: ApprovalStatus.NO_ENTRY,
            )
        }
    }
}
