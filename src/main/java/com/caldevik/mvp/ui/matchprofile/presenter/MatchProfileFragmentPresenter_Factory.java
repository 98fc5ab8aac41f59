/*
 * Builds MatchProfileFragmentPresenter instances for Dagger with the same four dependencies as the
 * activity presenter factory: an interactor of type I, a SchedulerProvider, a CompositeDisposable
 * and a RolesManager. The providers are stored at construction and queried once each on every
 * get(), in constructor parameter order. No result is cached, so each call makes a separate
 * presenter.
 */
package com.caldevik.mvp.ui.matchprofile.presenter;

import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor;
import com.caldevik.mvp.ui.matchprofile.view.MatchProfileFragmentMVPView;
import com.caldevik.mvp.util.SchedulerProvider;
import com.caldevik.retrofit2.roles.RolesManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MatchProfileFragmentPresenter_Factory <V extends MatchProfileFragmentMVPView, I extends MatchesMVPInteractor>  implements Factory<MatchProfileFragmentPresenter<V, I>> {

    /**
     * The interactor provider is generic, so the concrete MatchesMVPInteractor handed to the
     * presenter is set by whatever binding supplies I.
     */
    private final Provider<I> interactorProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> disposableProvider;
    private final Provider<RolesManager> rolesManagerProvider;

    public MatchProfileFragmentPresenter_Factory(Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
                                                                Provider<CompositeDisposable> disposableProvider, Provider<RolesManager> rolesManagerProvider) {
        this.interactorProvider = interactorProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
        this.rolesManagerProvider = rolesManagerProvider;
    }

    /**
     * The disposable container is pulled from its provider on each call. Whether presenters share
     * one therefore depends only on that provider's binding.
     */
    @Override
    public MatchProfileFragmentPresenter<V, I> get() {
        return new MatchProfileFragmentPresenter<>( interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), rolesManagerProvider.get());
    }

    public static <V extends MatchProfileFragmentMVPView, I extends MatchesMVPInteractor> Factory<MatchProfileFragmentPresenter<V, I>> create
            (Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
             Provider<CompositeDisposable> disposableProvider, Provider<RolesManager> rolesManagerProvider) {
        return new MatchProfileFragmentPresenter_Factory<>(interactorProvider, schedulerProvider, disposableProvider, rolesManagerProvider);
    }
}
