/*
 * Models the result screen as either an initial state or content holding the image pairs, the
 * match-count text and a title string resource id.
 */
package de.bravivan.icebreaker.result.view.model

import de.bravivan.icebreaker.core.domain.model.IcebreakerImagePair

// Custom UI States
sealed class IceBreakerResultUiState {
    data object Initial : IceBreakerResultUiState()
    data class Content(
        val images: List<IcebreakerImagePair>,
        val matchCountText: String,
        val titleResId: Int
    ) : IceBreakerResultUiState()
}
