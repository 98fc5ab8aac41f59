/*
 * Dagger module for the match profile activity graph. Each @Provides method binds an interface to
 * its concrete type, so sites asking for the interactor or presenter interfaces receive the
 * injected MatchesInteractor or MatchProfileActivityPresenter, and the detail adapter is built
 * directly.
 */
package com.caldevik.mvp.ui.matchprofile

import com.caldevik.matchprofile.adapter.MatchProfileDetailAdapter
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesInteractor
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor
import com.caldevik.mvp.ui.matchprofile.presenter.MatchProfileActivityMVPPresenter
import com.caldevik.mvp.ui.matchprofile.presenter.MatchProfileActivityPresenter
import com.caldevik.mvp.ui.matchprofile.view.MatchProfileActivityMVPView
import dagger.Module
import dagger.Provides

@Module
class MatchProfileActivityModule {
    @Provides
    internal fun provideMatchProfileInteractor(matchProfileInteractor: MatchesInteractor): MatchesMVPInteractor {
        return matchProfileInteractor
    }

    @Provides
    internal fun provideMatchProfilePresenter(splashPresenter: MatchProfileActivityPresenter<MatchProfileActivityMVPView, MatchesMVPInteractor>): MatchProfileActivityMVPPresenter<MatchProfileActivityMVPView, MatchesMVPInteractor> {
        return splashPresenter
    }

    /**
     * Unscoped, so each injection point gets a new adapter instance.
     */
    @Provides
    internal fun provideMatchProfileDetailAdapter(): MatchProfileDetailAdapter {
        return MatchProfileDetailAdapter()
    }
}
