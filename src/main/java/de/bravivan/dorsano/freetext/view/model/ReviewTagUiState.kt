/*
 * Says whether the freetext screen shows a review tag; only Show carries a ReviewStatus, and show
 * mirrors the variant.
 */
package de.bravivan.dorsano.freetext.view.model

import reviewtag.ReviewStatus as ReviewTagState

sealed interface ReviewTagUiState {
    val show: Boolean

    data class Show(val reviewTagState: ReviewTagState) : ReviewTagUiState {
        override val show: Boolean = true
    }

    data object DoNotShow : ReviewTagUiState {
        override val show: Boolean = false
    }
}
