/*
 * Declares the paged matches query and the Mds refresh that presenters call on the interactor.
 */
package com.caldevik.mvp.ui.matchprofile.interactor

import com.caldevik.home.enums.MatchListFragmentTab
import com.caldevik.home.matches.dto.MatchesResponseContainer
import com.caldevik.home.matches.dto.user.MatchStatus
import com.caldevik.mvp.ui.base.interactor.MVPInteractor
import com.caldevik.mvp.ui.home.matches.view.MatchesFragment
import io.reactivex.Observable
import io.rx_cache2.Reply

interface MatchesMVPInteractor : MVPInteractor {
    /**
     * The defaults ask for page 1 of 30 items, not compatibility-filtered and without a refresh.
     */
    fun getMatchesRequest(status: List<MatchStatus>, favoriteStatus: MatchesFragment.FavoritesParams?, isCompatible: Boolean = false, pageNum: Long = 1, pageSize: Long = 30, currentTab: MatchListFragmentTab, isRefresh: Boolean = false): Observable<Reply<MatchesResponseContainer>>
    fun refreshMds()
}
