/*
 * Holds a drawable resource id, a label, a text and a review tag state.
 */
package de.bravivan.dorsano.core.view.model

import androidx.annotation.DrawableRes

data class FactFileItemUiState(
    @DrawableRes val drawableRes: Int,
    val label: String,
    val text: String,
    val reviewTagUiState: ReviewTagUiState
)
