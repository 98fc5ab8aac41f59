/*
 * Holds the label, icon, colors and tracking ID for one similarity chip, as a Parcelable value.
 */
package de.bravivan.contract.messaging.reaction.view.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import theme.PaletteColor

@Parcelize
data class SimilarityChipData(
    val identifier: Long,
    val label: String,
    @DrawableRes
    val icon: Int,
    val isSimilarity: Boolean,
    val color: PaletteColor,
    val backgroundColor: PaletteColor,
    val trackingId: String
) : Parcelable
