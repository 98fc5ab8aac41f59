/*
 * Holds the display data for one partner similarity tile: its label and Android color and drawable
 * resource ids.
 */
package de.bravivan.messenger.similarities.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class PartnerSimilarityTile(val id: Int, val text: String, @ColorRes val iconColorRes: Int,
                                 @ColorRes val fontColorRes: Int, @ColorRes val backgroundColorRes: Int,
                                 @DrawableRes val drawableRes: Int)
