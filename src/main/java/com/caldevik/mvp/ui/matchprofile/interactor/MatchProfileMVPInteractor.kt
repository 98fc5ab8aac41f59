/*
 * Declares how presenters request one match's profile by id, as an observable of rx_cache2
 * replies.
 */
package com.caldevik.mvp.ui.matchprofile.interactor

import com.caldevik.home.matches.dto.profile.MatchProfileData
import com.caldevik.mvp.ui.base.interactor.MVPInteractor
import io.reactivex.Observable
import io.rx_cache2.Reply

interface MatchProfileMVPInteractor : MVPInteractor {
    fun getMatchProfile(matchId: Long): Observable<Reply<MatchProfileData>>
}
