/*
 * Dagger module installed for the match profile fragment's injector. It binds the fragment
 * presenter interface to MatchProfileFragmentPresenter and supplies a new detail adapter and a
 * LinearLayoutManager, which defaults to vertical orientation.
 */
package com.caldevik.mvp.ui.matchprofile

import android.support.v7.widget.LinearLayoutManager
import com.caldevik.matchprofile.adapter.MatchProfileDetailAdapter
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor
import com.caldevik.mvp.ui.matchprofile.presenter.MatchProfileFragmentMVPPresenter
import com.caldevik.mvp.ui.matchprofile.presenter.MatchProfileFragmentPresenter
import com.caldevik.mvp.ui.matchprofile.view.MatchProfileFragment
import com.caldevik.mvp.ui.matchprofile.view.MatchProfileFragmentMVPView
import dagger.Module
import dagger.Provides

@Module
class MatchProfileFragmentModule {

    @Provides
    internal fun provideMatchProfileFragmentPresenter(presenter: MatchProfileFragmentPresenter<MatchProfileFragmentMVPView, MatchesMVPInteractor>): MatchProfileFragmentMVPPresenter<MatchProfileFragmentMVPView, MatchesMVPInteractor> {
        return presenter
    }

    @Provides
    internal fun provideMatchProfileFragmentAdapter(): MatchProfileDetailAdapter {
        return MatchProfileDetailAdapter()
    }

    /**
     * The fragment comes from the fragment's own injector graph; the manager uses its host
     * activity as context, which is null if the fragment is not attached when injection runs.
     */
    @Provides
    internal fun provideLinearLayoutManager(fragment: MatchProfileFragment): LinearLayoutManager {
        return LinearLayoutManager(fragment.activity)
    }
}
