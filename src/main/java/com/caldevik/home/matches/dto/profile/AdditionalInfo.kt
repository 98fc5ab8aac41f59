/*
 * Parcelable wrapper that Gson fills from the JSON "ads" field with a list of Advertisements,
 * which may be null.
 */
package com.caldevik.home.matches.dto.profile

import android.annotation.SuppressLint
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class AdditionalInfo(
    @SerializedName(ADS_KEY)
    var ads: List<Advertisements>?
) : Parcelable {
    companion object {
        const val ADS_KEY = "ads"
    }
}
