/*
 * Holds a match-profile payload together with optional additional info, and is made parcelable by
 * @Parcelize so it can be passed between Android components.
 */
package com.caldevik.home.matches.dto.profile

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class MatchProfileResponse(

        var data: MatchProfileData,
        var additionalInfo: AdditionalInfo?
) : Parcelable
