/*
 * Fills the injectable fields of a MatchProfileActivity. injectMembers pulls a
 * DispatchingAndroidInjector for support fragments and a presenter from the two stored providers.
 * It writes them into the activity's fragmentDispatchingAndroidInjector and presenter fields, in
 * that order. The static inject methods perform the actual field writes and can be called on their
 * own to set one field without the other. Both fields must be visible from this package, since
 * they are assigned directly.
 */
package com.caldevik.mvp.ui.matchprofile.view;

import android.support.v4.app.Fragment;

import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor;
import com.caldevik.mvp.ui.matchprofile.presenter.MatchProfileActivityMVPPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MatchProfileActivity_MembersInjector implements MembersInjector<MatchProfileActivity>{

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;
    /**
     * The presenter is typed on the interfaces MatchProfileActivityMVPView and
     * MatchesMVPInteractor, so the activity sees neither the concrete presenter nor the concrete
     * interactor that was bound.
     */
    private final Provider<MatchProfileActivityMVPPresenter<MatchProfileActivityMVPView, MatchesMVPInteractor>> presenterProvider;

    public MatchProfileActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider, Provider<MatchProfileActivityMVPPresenter<MatchProfileActivityMVPView, MatchesMVPInteractor>> presenterProvider) {
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MatchProfileActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider, Provider<MatchProfileActivityMVPPresenter<MatchProfileActivityMVPView, MatchesMVPInteractor>> presenterProvider) {
        return new MatchProfileActivity_MembersInjector( fragmentDispatchingAndroidInjectorProvider, presenterProvider);
    }

    /**
     * Each call asks both providers for a value. Whether the activity receives shared or new
     * objects therefore depends on their bindings.
     */
    @Override
    public void injectMembers(MatchProfileActivity matchProfileActivity) {
        injectFragmentDispatchingAndroidInjector(matchProfileActivity,fragmentDispatchingAndroidInjectorProvider.get());
        injectPresenter(matchProfileActivity,presenterProvider.get());
    }

    public static void injectFragmentDispatchingAndroidInjector(MatchProfileActivity instance, DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
        instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
    }

    public static void injectPresenter(MatchProfileActivity instance, MatchProfileActivityMVPPresenter<MatchProfileActivityMVPView, MatchesMVPInteractor> presenter) {
        instance.presenter = presenter;
    }
}
