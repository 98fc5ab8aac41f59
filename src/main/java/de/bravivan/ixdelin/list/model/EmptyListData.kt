/*
 * Groups string resource IDs for title and description with a drawable ID for an empty-list image.
 */
package de.bravivan.ixdelin.list.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
data class EmptyListData(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val imageRes: Int
)
