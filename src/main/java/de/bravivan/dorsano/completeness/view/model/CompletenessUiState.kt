/*
 * Holds everything the completeness screen renders, namely the hint list and the overall progress.
 */
package de.bravivan.dorsano.completeness.view.model

import de.bravivan.dorsano.completeness.domain.model.ProfileCompletionHint

data class CompletenessUiState(
    val components: List<ProfileCompletionHint>,
    val completenessProgress: CompletionProgressState,
)
