package de.bravivan.dorsano.core.view.model

import de.bravivan.dorsano.completeness.domain.model.ProfileCompletionHint
import de.bravivan.dorsano.completeness.view.model.CompletionProgressState

/**
 * The completeness section of the own profile: the progress bar and the hints, of which the
 * section shows the first one.
 */
data class ProfileCompleteness(
    val progressState: CompletionProgressState,
    val hints: List<ProfileCompletionHint>
) {
    /**
     * Same value as progressState, under the name callers read.
     */
    val completionProgress: CompletionProgressState
        get() = progressState

    /**
     * Null when the list is empty; the list order decides which hint is shown.
     */
    val profileCompletionHint: ProfileCompletionHint?
        get() = hints.firstOrNull()
}
