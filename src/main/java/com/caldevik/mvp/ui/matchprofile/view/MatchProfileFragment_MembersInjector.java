/*
 * Injects the presenter into a MatchProfileFragment. injectMembers fetches one presenter from the
 * stored provider and assigns it through the static injectPresenter, which writes the fragment's
 * package-visible field directly.
 */
package com.caldevik.mvp.ui.matchprofile.view;

import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor;
import com.caldevik.mvp.ui.matchprofile.presenter.MatchProfileFragmentMVPPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MatchProfileFragment_MembersInjector implements MembersInjector<MatchProfileFragment>{
    private final Provider<MatchProfileFragmentMVPPresenter<MatchProfileFragmentMVPView, MatchesMVPInteractor>> presenterProvider;
    public MatchProfileFragment_MembersInjector
            (Provider<MatchProfileFragmentMVPPresenter<MatchProfileFragmentMVPView, MatchesMVPInteractor>> presenterProvider) {
        this.presenterProvider = presenterProvider;

    }

    public static MembersInjector<MatchProfileFragment> create
            (Provider<MatchProfileFragmentMVPPresenter<MatchProfileFragmentMVPView, MatchesMVPInteractor>> presenterProvider) {

        return new MatchProfileFragment_MembersInjector( presenterProvider);
    }

    /**
     * Only the presenter is set; unlike the activity injector, no fragment injector is involved.
     */
    @Override
    public void injectMembers(MatchProfileFragment profileFragment) {
        injectPresenter(profileFragment, presenterProvider.get());
    }

    /**
     * Can also be called directly to replace the presenter on an existing fragment without going
     * through the provider.
     */
    public static void injectPresenter(MatchProfileFragment instance, MatchProfileFragmentMVPPresenter<MatchProfileFragmentMVPView, MatchesMVPInteractor> presenter) {
        instance.presenter = presenter;
    }
}
