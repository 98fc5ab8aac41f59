/*
 * Holds one match's state as a Parcelable data class that Gson fills from JSON, with every field
 * defaulting to zero, false or null when its key is absent.
 */
package com.caldevik.home.matches.dto.user

import android.annotation.SuppressLint
import android.os.Parcelable
import com.caldevik.dto.favorites.FavoriteDetail
import com.caldevik.home.matches.dto.compatible.CompatibilityType
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code; the JSON keys compatibilityType and favorite map onto
 * compatibility and favoriteDetail.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class MatchDetail(
    var closedStatus: Long = 0L,
    var match: Long = 0,
    var id: Long = 0,
    var locked :Boolean = false,
    var deliveredDate: Long = 0,
    var distance :Int = 0,
    var icebreakerStatus: Int = 0,
    var status: MatchStatus? = null,
    @SerializedName(value = "compatibilityType")
    var compatibility : CompatibilityType? = null,
    @SerializedName("favorite")
    var favoriteDetail: FavoriteDetail? = null
): Parcelable
