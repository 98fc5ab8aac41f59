/*
 * Bundles a drawable resource id with colors, an optional border and a selection flag.
 */
package de.bravivan.ixdelin.solrilor.model

import androidx.annotation.DrawableRes
import i0.r2_2

data class SolriLorContent (
    @DrawableRes val lifestyleIconResId: Int,
    val colors: r2_2,
    val border: SolriLorBorder? = null,
    val isSelected: Boolean = false
)
