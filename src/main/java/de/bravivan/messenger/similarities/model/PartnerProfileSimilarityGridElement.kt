/*
 * One similarity grid cell: its id, label, match flag, a color value and a drawable resource id.
 */
package de.bravivan.messenger.similarities.model

import androidx.annotation.DrawableRes

data class PartnerProfileSimilarityGridElement(
    val id: Long,
    val text: String,
    val matched: Boolean,
    val colorRes: Int,
    @DrawableRes val drawableRes: Int,
)
