/*
 * Models whether a review tag appears: DoNotShow hides it, Show carries the ReviewStatus to
 * display, and show reports which case holds.
 */
package de.bravivan.messenger.app.profile.aboutme.view.freetext.model

import reviewtag.ReviewStatus as ReviewTagState

sealed interface ReviewTagUiState {
    val show: Boolean

    data object DoNotShow : ReviewTagUiState {
        override val show: Boolean = false
    }

    data class Show(val reviewTagState: ReviewTagState) : ReviewTagUiState {
        override val show: Boolean = true
    }
}
