/*
 * Defines what a presenter can ask of a match-profile fragment. The getters for views and the
 * broadcast manager are nullable, so callers must handle a null result. The setters adjust
 * visibility, comm-bar badge counts, the snack bar and the smile toggle.
 */
package com.caldevik.mvp.ui.matchprofile.view

import android.support.v4.content.LocalBroadcastManager
import android.support.v7.widget.RecyclerView
import com.caldevik.matchprofile.widget.MatchProfileCommBar
import com.caldevik.matchprofile.widget.PAPIMatchProfileLoader
import com.caldevik.mvp.ui.base.view.FragmentMVPView

interface MatchProfileFragmentMVPView : FragmentMVPView {
    fun setupCommBarBadges(newCount: Int)
    fun getRecyclerView(): RecyclerView?
    fun getProfileLoader(): PAPIMatchProfileLoader?
    fun getMatchProfileCommBar(): MatchProfileCommBar?
    fun setCommBarVisibility(visibility: Int)
    fun setProfileLoaderVisibility(visibility: Int)
    fun setupSendSmile(isSmileChecked: Boolean)
    fun getBroadcastManager(): LocalBroadcastManager?
    fun dismissSnackBarMessage()
}
