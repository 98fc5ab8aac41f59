/*
 * Immutable screen state; profile position and total may be null.
 */
package de.bravivan.evretra.view.model

data class EvreTraUiState(
    val currentProfile: Int? = null,
    val totalProfiles: Int? = null,
    val isLikeLoading: Boolean = false,
    val isFooterVisible: Boolean = false
)
