/*
 * Sets the presenter field of a BaseMatchesFragment from a provider. injectMembers takes one
 * presenter from the provider per call and passes it to the static injectPresenter, which the
 * injectors for MatchCardFragment and DailyMatchFragment also call, so the field assignment lives
 * in one place.
 */
package com.caldevik.mvp.ui.home.matches.view;

import com.caldevik.mvp.ui.home.matches.presenter.MatchCardFragmentMVPPresenter;
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMatchesFragment_MembersInjector implements MembersInjector<BaseMatchesFragment> {
    private final Provider<MatchCardFragmentMVPPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor>> presenterProvider;

    public BaseMatchesFragment_MembersInjector(
            Provider<MatchCardFragmentMVPPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor>> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BaseMatchesFragment> create(
            Provider<MatchCardFragmentMVPPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor>> presenterProvider) {
        return new BaseMatchesFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BaseMatchesFragment instance) {
        // The provider is queried on every call, so injecting twice may give a different presenter
        // unless the provider returns the same one.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(BaseMatchesFragment instance,
                                       MatchCardFragmentMVPPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor> presenter) {
        // A direct field write, so the presenter field must be reachable from this package.
        instance.presenter = presenter;
    }
}
