/*
 * Dagger module installed for the two daily match fragments. It binds the interactor interface to
 * MatchesInteractor and the card presenter interface to DailyMatchCardFragmentPresenter, so a
 * daily fragment that injects MatchCardFragmentMVPPresenter gets the daily implementation.
 */
package com.caldevik.mvp.ui.home.matches

import com.caldevik.mvp.ui.home.matches.presenter.DailyMatchCardFragmentPresenter
import com.caldevik.mvp.ui.home.matches.presenter.MatchCardFragmentMVPPresenter
import com.caldevik.mvp.ui.home.matches.view.MatchCardFragmentMVPView
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesInteractor
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor

import dagger.Module
import dagger.Provides

@Module
class DailyMatchesViewModule {
    @Provides
    internal fun provideMatchesInteractor(
            matchProfileInteractor: MatchesInteractor
    ): MatchesMVPInteractor {
        return matchProfileInteractor
    }

    @Provides
    internal fun provideDailyMatchesPresenter(
            presenter: DailyMatchCardFragmentPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor>
    ): MatchCardFragmentMVPPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor> {
        // This is the same interface type that MatchesViewModule binds. There is no clash because
        // each fragment's injector installs only one of the two modules.
        return presenter
    }
}
