/*
 * Injects a MatchCardFragment by filling only the presenter field it inherits from
 * BaseMatchesFragment. The constructor and create just hold the provider until injectMembers runs.
 */
package com.caldevik.mvp.ui.home.matches.view;

import com.caldevik.mvp.ui.home.matches.presenter.MatchCardFragmentMVPPresenter;
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchCardFragment_MembersInjector implements MembersInjector<MatchCardFragment> {
    private final Provider<MatchCardFragmentMVPPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor>>
            presenterProvider;

    public MatchCardFragment_MembersInjector(
            Provider<MatchCardFragmentMVPPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor>> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MatchCardFragment> create(
            Provider<MatchCardFragmentMVPPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor>> presenterProvider) {
        return new MatchCardFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MatchCardFragment instance) {
        // Delegates to the base injector's static setter instead of assigning here, so the field
        // write stays defined in one place; one presenter is fetched from the provider per call.
        BaseMatchesFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
