/*
 * Declares what the presenter of a single match profile page offers its fragment. It loads the
 * profile for a match item, builds its photos and detail adapter, and acts on the match by hiding
 * or blocking it, sending a smile or removing it from the pager. It also updates the action bar as
 * the page scrolls.
 */
package com.caldevik.mvp.ui.matchprofile.presenter

import com.caldevik.home.matches.dto.MatchItem
import com.caldevik.matchprofile.adapter.MatchProfileDetailAdapter
import com.caldevik.matchprofile.event.CommBarEventContainer
import com.caldevik.matchprofile.event.ShowMovedOnDialogEvent
import com.caldevik.mvp.ui.base.presenter.MVPPresenter
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor
import com.caldevik.mvp.ui.matchprofile.view.MatchProfileFragmentMVPView

interface MatchProfileFragmentMVPPresenter<V : MatchProfileFragmentMVPView, I : MatchesMVPInteractor> : MVPPresenter<V, I> {
    fun generateMatchItemPhoto()
    var firstScroll: Boolean
    val profileDetailAdapter: MatchProfileDetailAdapter
    fun profileViewAction()
    fun hideMatch()
    fun blockMatchProfile()
    fun consumeShowMovedOnDialogEvent(movedOnDialogEvent: ShowMovedOnDialogEvent)
    fun removeCurrentProfile(isBlock: Boolean)
    /**
     * When only the item is passed, matchId and currentProfilePage both default to 0.
     */
    fun performMatchProfileCall(matchItem: MatchItem, matchId: Long = 0, currentProfilePage: Int = 0)
    fun sendSmile(commBarEventContainer: CommBarEventContainer)
    /**
     * firstVisibleItem defaults to -1 when no scroll position is given.
     */
    fun setupActionBar(firstVisibleItem: Int = -1)
    fun showProfileNotAvailable()
}
