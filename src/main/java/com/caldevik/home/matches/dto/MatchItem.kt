/*
 * Holds one entry of a matches list, whose kind is set by matchItemType, and exposes it through
 * the ProfileData interface. Profile getters read from matchedUser. The match detail field is
 * filled by Gson from the JSON key "match". List state can be set after construction.
 */
package com.caldevik.home.matches.dto

import android.annotation.SuppressLint
import android.content.Context
import com.caldevik.core.dto.MatchItemListState
import com.caldevik.dto.profile.ProfileData
import com.caldevik.home.matches.dto.communication.Communication
import com.caldevik.home.matches.dto.photo.PhotoThumbnail
import com.caldevik.home.matches.dto.profile.MatchProfileData
import com.caldevik.home.matches.dto.user.MatchDetail
import com.caldevik.home.matches.dto.user.MatchedUser
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
open class MatchItem(
        var matchItemType: MatchItemType? = MatchItemType.MATCH_CARD,
        var communication: Communication? = null,
        var matchedUser: MatchedUser? = null,
        @SerializedName("match")
        private var matchDetail: MatchDetail? = null,
        private var matchProfile: MatchProfileData? = null,
        var matchItemListState: MatchItemListState? = null
) : ProfileData {
    override fun getMatchDetail(): MatchDetail? = matchDetail

    fun setMatchDetail(matchDetail: MatchDetail) {
        this.matchDetail = matchDetail
    }

    override fun getMatchProfile(): MatchProfileData? = matchProfile

    fun setMatchProfile(matchProfile: MatchProfileData) {
        this.matchProfile = matchProfile
    }

    fun setItemListState(state: MatchItemListState) {
        matchItemListState = state
    }

    /**
     * Only this getter uses safe calls, so it returns null when matchedUser or its thumbnail is
     * missing; context is not used.
     */
    override fun getPhotoUrl(context: Context): String? = matchedUser?.photoThumbnail?.photoUrl

    /**
     * This and the getters below use !!, so they throw NullPointerException while matchedUser is
     * null.
     */
    override fun getMatchFirstName(): String? = matchedUser!!.firstName

    override fun getMatchLocation(): String? = matchedUser!!.city

    override fun getStateCode(): String? = matchedUser!!.stateCode

    override fun getMatchedUserAge(): Int = matchedUser!!.age

    override fun getMatchPhoto(): PhotoThumbnail? = matchedUser!!.photoThumbnail

    override fun isCompatible(): Boolean = matchedUser!!.isCompatible

    /**
     * Throws when matchDetail is null; otherwise returns the id as a string.
     */
    override fun getMatchId(): String = matchDetail!!.id.toString()
}
