/*
 * Says whether a review tag is shown: show is fixed per variant, true for Show and false for
 * DoNotShow.
 */
package de.bravivan.dorsano.edit.freetext.view.model

import reviewtag.ReviewStatus

sealed interface ReviewTagUiState {

    val show: Boolean

    data class Show(val reviewTagState: ReviewStatus) : ReviewTagUiState {
        override val show: Boolean
            get() = true
    }

    data object DoNotShow : ReviewTagUiState {
        override val show: Boolean
            get() = false
    }
}
