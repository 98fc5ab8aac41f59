/*
 * Contract that the matches presenter calls to show the matching prompt and the toggle result,
 * load match data, update list loading state and reach the list adapter.
 */
package com.caldevik.mvp.ui.home.matches.view

import com.caldevik.home.matches.dto.MatchesResponseContainer
import com.caldevik.home.matches.dto.profile.AdditionalInfo
import com.caldevik.mvp.ui.base.view.FragmentMVPView
import io.rx_cache2.Reply

interface MatchCardFragmentMVPView : FragmentMVPView {

    fun showMatchNotificationsCrouton()

    /**
     * isSuccess chooses between the success and failure banners.
     */
    fun showMatchingToggleResult(isSuccess: Boolean)

    fun loadData(isRefresh: Boolean, reply: Reply<MatchesResponseContainer>)

    fun loadEnhancedAds(additionalInfo: AdditionalInfo?)

    fun setListLoadingState(state: MatchCardFragment.MatchListLoadingState)

    fun getAdapter(): MatchListAdapter?

    fun toggleFavoriteMeUpsell(activeCount: Long)
}
