/*
 * Links one image pair to a chosen image id, which may be null.
 */
package de.bravivan.icebreaker.core.domain.model

data class IcebreakerSelection(
    val imagePairId: String,
    val imageId: String?
)
