/*
 * Wraps an observable of cached match-profile replies as a traceable event. Its companion builds a
 * MatchItem from a MatchProfileData by copying the user's first name, age and city and the match
 * id into fresh user and detail objects, then attaching the source profile.
 */
package com.caldevik.core.event

import com.caldevik.home.matches.dto.MatchItem
import com.caldevik.home.matches.dto.photo.PhotoThumbnail
import com.caldevik.home.matches.dto.profile.MatchProfileData
import com.caldevik.home.matches.dto.user.MatchDetail
import com.caldevik.home.matches.dto.user.MatchedUser

import io.reactivex.Observable
import io.rx_cache2.Reply

class MatchProfileEvent(val profileObservable: Observable<Reply<MatchProfileData>>) : TraceableEvent() {

    companion object {
        const val MATCH_PROFILE_EVENT_TAG = "WhatIfProfileEvent"

        fun getMatchItemFromMatchProfile(papiMatchProfile: MatchProfileData): MatchItem {
            val matchItem = MatchItem()
            val matchedUser = MatchedUser()
            val matchDetail = MatchDetail()
            val matchProfileData = papiMatchProfile.matchUserInfo
            // When matchUserInfo is null, the matched user keeps its default values, and the item
            // is still built and returned.
            matchProfileData?.let {
                matchedUser.apply {
                    firstName = it.firstName
                    age = it.age
                    city = it.city
                }
            }

            val thumbNail = PhotoThumbnail()
            // The match id is set whether or not user info exists.
            matchDetail.id = papiMatchProfile.matchId

            matchItem.apply {
                setMatchDetail(matchDetail)
                this.matchedUser = matchedUser
                setMatchProfile(papiMatchProfile)
            }
            return matchItem
        }
    }


}
