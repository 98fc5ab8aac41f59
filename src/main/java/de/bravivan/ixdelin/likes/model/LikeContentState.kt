/*
 * Models a like control's content as one of three states: a drawable icon, a like animation or
 * loading.
 */
package de.bravivan.ixdelin.likes.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

sealed interface LikeContentState {
    @Immutable
    data class LikeIcon(@param:DrawableRes val iconRes: Int) : LikeContentState

    @Immutable
    data object LikeAnimation : LikeContentState

    @Immutable
    data object LoadingAnimation : LikeContentState
}
