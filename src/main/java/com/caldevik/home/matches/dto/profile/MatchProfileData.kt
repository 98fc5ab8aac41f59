/*
 * Holds one match's profile as a data class that Gson maps from JSON and Parcelize makes
 * Parcelable, so it can be passed between Android components. Its one method reads a named entry
 * from the dimensions list as an integer, and throws when that name is missing or appears more
 * than once.
 */
package com.caldevik.home.matches.dto.profile

import android.annotation.SuppressLint
import android.os.Parcelable
import com.caldevik.core.exception.DimensionNotFoundException
import com.caldevik.dto.favorites.FavoriteDetail
import com.caldevik.home.matches.dto.communication.Comm
import com.caldevik.home.matches.dto.compatible.CompatibilityType
import com.caldevik.home.matches.dto.compatible.MatchDimension
import com.caldevik.home.matches.dto.photo.PhotoData
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so the lint warning about a missing CREATOR is
 * suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class MatchProfileData(
        @SerializedName("isEligibleToViewPhotos")
        var isEligibleToViewPhotos: Boolean = false,
        var numberOfPhotos : Int = 0,
        var matchDeliveryDate : Long = 0,
        var matchId : Long = 0,
        @SerializedName("isMatchClosed")
        var isMatchClosed: Boolean = false,
        var matchUserInfo: PAPIMatchUserInfo? = null,
        var upsIntersections: ArrayList<UpsIntersection>? = null,
        var availableActions : ArrayList<AvailableAction>? = null,
        var closedState:Int = 0,
        var comm: Comm? = null,
        var newMessageCount: Int = 0,
        @SerializedName("compatibilityType")
        var compatibility : CompatibilityType? = null,
        @SerializedName("dimensions")
        var dimensions : ArrayList<MatchDimension>? = null,
        @SerializedName("favorite")
        var favoriteDetail : FavoriteDetail? = null,
        var photoData : ArrayList<PhotoData>? = null,
        var hasUserDimensions : Boolean = false
) : Parcelable {
    @Throws(DimensionNotFoundException::class)
    fun getMatchDimension(name: String): Int {
        val matchDimList = ArrayList<MatchDimension>()
        // A null dimensions list leaves matchDimList empty, so the lookup ends in the exception.
        dimensions?.asSequence()?.filter { match -> match.name == name }?.forEach { dimension ->
            matchDimList.add(dimension)
        }
        // Only a single, unambiguous dimension with this name yields a value
        val value = if (matchDimList.size == 1) Integer.parseInt(matchDimList[0].value) else -1
        // -1 doubles as the not-found marker, so a stored value of "-1" is reported as missing
        // too, and a non-numeric value makes parseInt throw NumberFormatException instead.
        if (value == -1) {
            throw DimensionNotFoundException()
        }
        return value
    }

}
