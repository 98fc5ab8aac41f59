package com.caldevik.dto.favorites

import android.annotation.SuppressLint
import android.os.Parcelable
import com.caldevik.core.event.FavoriteEvent
import kotlinx.android.parcel.Parcelize

/**
 * Used for consolidating Favorite info and hold the information for item - [FavoriteEvent].
 */
// Parcelize generates the CREATOR, so the lint check for a missing one is suppressed.
@SuppressLint("ParcelCreator")
@Parcelize
data class FavoriteDetail(
    var matchedUserFavoritedDate: Long = 0L,
    var userFavoritedDate: Long = 0L,
    var favoriteState: FavoriteEvent? = null
) : Parcelable
