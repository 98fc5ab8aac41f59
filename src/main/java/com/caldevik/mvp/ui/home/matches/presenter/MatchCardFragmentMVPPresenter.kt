/*
 * Declares what a match card presenter offers its view: paged match loading, the matching
 * preference and dismissing its notification.
 */
package com.caldevik.mvp.ui.home.matches.presenter

import com.caldevik.mvp.ui.base.presenter.MVPPresenter
import com.caldevik.mvp.ui.home.matches.view.MatchCardFragmentMVPView
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor

interface MatchCardFragmentMVPPresenter<O : MatchCardFragmentMVPView, V : MatchesMVPInteractor> : MVPPresenter<O, V> {
    /**
     * Called with no arguments, this is a non-refresh load of page 1.
     */
    fun loadMatches(isRefresh: Boolean = false, pageToLoad: Int = 1)
    fun loadMatchesPreferences(postLoadPreferencesFunction: () -> Unit)
    fun toggleWantsMatches()
    fun dismissMatchingNotification()
}
