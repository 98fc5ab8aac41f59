/*
 * Injects a DailyMatchFragment, from the daily subpackage, by setting the presenter field it
 * inherits from BaseMatchesFragment with a presenter taken from the stored provider.
 */
package com.caldevik.mvp.ui.home.matches.view.daily;

import com.caldevik.mvp.ui.home.matches.presenter.MatchCardFragmentMVPPresenter;
import com.caldevik.mvp.ui.home.matches.view.BaseMatchesFragment_MembersInjector;
import com.caldevik.mvp.ui.home.matches.view.MatchCardFragmentMVPView;
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyMatchFragment_MembersInjector implements MembersInjector<DailyMatchFragment> {
    private final Provider<MatchCardFragmentMVPPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor>>
            presenterProvider;

    public DailyMatchFragment_MembersInjector(
            Provider<MatchCardFragmentMVPPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor>> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DailyMatchFragment> create(
            Provider<MatchCardFragmentMVPPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor>> presenterProvider) {
        return new DailyMatchFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DailyMatchFragment instance) {
        // Going through the public static injectPresenter keeps the field write in the view
        // package, where BaseMatchesFragment_MembersInjector assigns it directly; each call pulls
        // a value from the provider.
        BaseMatchesFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
