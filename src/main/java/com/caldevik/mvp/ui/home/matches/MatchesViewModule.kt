/*
 * Dagger module for MatchesFragment and MatchCardFragment. It binds the interactor interface to
 * MatchesInteractor and the card presenter interface to MatchCardFragmentPresenter. It mirrors
 * DailyMatchesViewModule except for the presenter class.
 */
package com.caldevik.mvp.ui.home.matches

import com.caldevik.mvp.ui.home.matches.presenter.MatchCardFragmentMVPPresenter
import com.caldevik.mvp.ui.home.matches.presenter.MatchCardFragmentPresenter
import com.caldevik.mvp.ui.home.matches.view.MatchCardFragmentMVPView
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesInteractor
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor

import dagger.Module
import dagger.Provides

@Module
class MatchesViewModule {

    @Provides
    internal fun provideMatchesInteractor(matchProfileInteractor: MatchesInteractor): MatchesMVPInteractor {
        return matchProfileInteractor
    }

    @Provides
    internal fun provideMatchesPresenter(presenter: MatchCardFragmentPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor>): MatchCardFragmentMVPPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor> {
        // The generic arguments must match the injected type exactly, or Dagger reports a missing
        // binding.
        return presenter
    }
}
