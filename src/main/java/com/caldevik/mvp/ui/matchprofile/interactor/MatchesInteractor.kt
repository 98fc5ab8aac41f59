/*
 * Fetches pages of matches and triggers the Mds refresh, both through the matches REST service
 * taken from DaggerWrapper's app graph rather than the injected apiHelper. The refresh reads its
 * last-run date, user id, gender and locale from the core session preferences. It runs only when
 * that date is empty or further back than a day threshold taken from resources.
 */
package com.caldevik.mvp.ui.matchprofile.interactor

import android.content.Context
import android.text.TextUtils
import com.caldevik.DaggerWrapper
import com.caldevik.R
import com.caldevik.core.SessionPreferences
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.home.enums.MatchListFragmentTab
import com.caldevik.home.matches.dto.MatchesResponseContainer
import com.caldevik.home.matches.dto.user.MatchStatus
import com.caldevik.mvp.ui.base.interactor.BaseInteractor
import com.caldevik.mvp.ui.home.matches.view.MatchesFragment
import com.caldevik.retrofit2.matchprofile.MatchProfileDataRestService
import hirondelle.date4j.DateTime
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.rx_cache2.Reply
import java.util.TimeZone
import javax.inject.Inject

/**
 * The interactor called by presenters to fetch Matches list
 */
class MatchesInteractor @Inject constructor(
    private val mContext: Context,
    sessionPreferences: SessionPreferences,
    apiHelper: MatchProfileDataRestService
) : BaseInteractor(sessionPreferences, apiHelper), MatchesMVPInteractor {

    /**
     * Work is subscribed on the computation pool and delivered on the main thread, so subscribers
     * can update views directly.
     */
    override fun getMatchesRequest(status: List<MatchStatus>, favoriteStatus: MatchesFragment.FavoritesParams?, isCompatible: Boolean, pageNum: Long, pageSize: Long, currentTab: MatchListFragmentTab, isRefresh: Boolean): Observable<Reply<MatchesResponseContainer>> {
        return DaggerWrapper.app()
                .matchesRestService()
                .getMatchesObservable(status, favoriteStatus, isCompatible, pageNum, pageSize, currentTab, isRefresh)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun refreshMds() {
        val now = DateTime.now(TimeZone.getDefault())
        val sessionPreferences = CoreDagger.core().sessionPreferences()
        val lastMdsRefreshDate = sessionPreferences.lastMdsRefreshDate

        // TextUtils.isEmpty is also true for null, so with no recorded date the day check is
        // skipped and the refresh always runs.
        if (!TextUtils.isEmpty(lastMdsRefreshDate)) {
            val lastMdsRefreshDateDT = DateTime(lastMdsRefreshDate)
            val daysNum = lastMdsRefreshDateDT.numDaysFrom(now)

            // With a minimum of 3, a date 3 days back returns early, while one 4 days back goes on
            // to refresh.
            if (daysNum <= mContext.resources.getInteger(R.integer.minimum_days_between_mds_refresh)) {
                return
            }
        }

        val userId = sessionPreferences.userId
        val sex = sessionPreferences.gender
        val currentLocale = sessionPreferences.locale

        DaggerWrapper.app()
                .matchesRestService()
                .refreshMatches(userId, currentLocale, sex)
    }
}
