/*
 * Defines what a presenter can ask of the match-profile screen. Through it the presenter reaches
 * the hosting activity, builds the match pager from a current id plus optional preloaded data and
 * list, sets up the overflow menu from an event, and switches the no-click layout or error screen.
 */
package com.caldevik.mvp.ui.matchprofile.view

import android.support.v4.app.FragmentActivity
import com.caldevik.core.event.PAPIMatchProfileEvent
import com.caldevik.dto.profile.ProfileData
import com.caldevik.home.matches.dto.MatchItem
import com.caldevik.matchprofile.event.NoClickLayoutState
import com.caldevik.mvp.ui.base.view.BaseActivity
import com.caldevik.mvp.ui.base.view.MVPView

interface MatchProfileActivityMVPView : MVPView {
    fun getBaseActivity(): BaseActivity
    fun getActivity(): FragmentActivity
    fun setupMatchesPager(currentMatchId: Long, minimalData: ProfileData?, profileList: ArrayList<MatchItem>?)
    fun setupOverflowMenu(matchProfileEvent: PAPIMatchProfileEvent)
    fun setNoClickLayoutState(noClickLayoutState: NoClickLayoutState)
    fun isSingleProfileView(): Boolean
    fun showErrorScreen()
}
