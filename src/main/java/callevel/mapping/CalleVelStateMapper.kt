/*
 * Turns domain violation categories and an optional selected reason into the screen's UI state.
 * Loading takes precedence over the data, and an empty category list is treated as an error. The
 * private extension keeps a missing selection as null in the content state.
 */
package callevel.mapping

import de.bravivan.profilereport.domain.model.ReportingReason
import de.bravivan.profilereport.domain.model.ViolationCategory
import de.bravivan.profilereport.view.dsa.callevel.model.CategoryListItem
import de.bravivan.profilereport.view.dsa.callevel.model.ReasonListItem
import de.bravivan.profilereport.view.dsa.callevel.model.CalleVelUiState

class CalleVelStateMapper {

    fun buildUiState(violationCategories: List<ViolationCategory>, reason: ReportingReason?, isLoading: Boolean): CalleVelUiState {
        // The order of branches matters: with isLoading true the result is Loading even when
        // categories exist, and with isLoading false and an empty list the result is Error.
        return when {
            isLoading -> CalleVelUiState.Loading
            violationCategories.isNotEmpty() -> {
                CalleVelUiState.Content(
                    selectedReason = reason.toReasonListItem(),
                    categories = violationCategories.map { category ->
                        CategoryListItem(
                            name = category.name,
                            translation = category.translation,
                            reasons = category.reasons.map { reason ->
                                ReasonListItem(reason.name, reason.translation)
                            }
                        )
                    }
                )
            }
            else -> CalleVelUiState.Error
        }
    }

    private fun ReportingReason?.toReasonListItem(): ReasonListItem? =
        this?.let {
            ReasonListItem(
                name = it.name,
                translation = it.translation
            )
        }
}
