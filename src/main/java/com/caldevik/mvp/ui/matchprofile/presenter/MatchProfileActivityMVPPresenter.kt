/*
 * Declares the presenter state behind a pager of match profiles: the item list, the current page
 * index and minimal profile data, with helpers that build the list.
 */
package com.caldevik.mvp.ui.matchprofile.presenter

import android.os.Bundle
import com.caldevik.dto.profile.ProfileData
import com.caldevik.home.matches.dto.MatchItem
import com.caldevik.mvp.ui.base.presenter.MVPPresenter
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor
import com.caldevik.mvp.ui.matchprofile.view.MatchProfileActivityMVPView

interface MatchProfileActivityMVPPresenter<V : MatchProfileActivityMVPView, I : MatchesMVPInteractor> : MVPPresenter<V, I> {

    fun getMinimalData(): ProfileData?
    fun setMinimalData(minimalData: ProfileData?)
    fun getProfileList(): ArrayList<MatchItem>?
    fun setProfileList(profileList: ArrayList<MatchItem>?)
    fun getCurrentProfilePage(): Int
    fun setCurrentProfilePage(currentProfilePage: Int)
    fun setCurrentProfile(currentMatchId: Long)
    fun generateMatchesList(matchIndex: Long = -1, matchId: Long = 0L): List<MatchItem>
    fun generateSingleMatchList(extras: Bundle): List<MatchItem>

    fun getCurrentMatchItem(): MatchItem? {
        val profileList = getProfileList()
        // Throws IndexOutOfBoundsException if the page index is outside the list, e.g. page 2 of a
        // two-item list; returns null only when the list itself is null.
        return profileList?.get(getCurrentProfilePage())
    }
}
