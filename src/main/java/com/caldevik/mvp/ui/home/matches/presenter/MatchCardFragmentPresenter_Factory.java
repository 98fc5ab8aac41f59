package com.caldevik.mvp.ui.home.matches.presenter;

import com.caldevik.mvp.ui.home.matches.view.MatchCardFragmentMVPView;
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor;
import com.caldevik.mvp.util.SchedulerProvider;
import com.caldevik.retrofit2.roles.RolesManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The type Match card fragment presenter factory.
 *
 * @param <V> the type parameter
 * @param <I> the type parameter
 */
public final class MatchCardFragmentPresenter_Factory<V extends MatchCardFragmentMVPView, I extends MatchesMVPInteractor> implements Factory<MatchCardFragmentPresenter<V, I>> {
    /**
     * Providers are held unresolved so dependencies are only created when get() is called.
     */
    private final Provider<I> interactorProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> disposableProvider;

    private final Provider<RolesManager> rolesManagerProvider;

    /**
     * Instantiates a new Match card fragment presenter factory.
     *
     * @param interactorProvider   the interactor provider
     * @param schedulerProvider    the scheduler provider
     * @param disposableProvider   the disposable provider
     * @param rolesManagerProvider the roles manager provider
     */
    public MatchCardFragmentPresenter_Factory(Provider<I> interactorProvider,
                                              Provider<SchedulerProvider> schedulerProvider,
                                              Provider<CompositeDisposable> disposableProvider,
                                              Provider<RolesManager> rolesManagerProvider) {
        // Fields follow the presenter constructor's parameter order; a mix-up between same-typed
        // providers would not be caught by the compiler.
        this.interactorProvider = interactorProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
        this.rolesManagerProvider = rolesManagerProvider;
    }

    @Override
    public MatchCardFragmentPresenter<V, I> get() {
        // Resolves all four providers on every call, so each presenter receives whatever the
        // providers return at that moment; this factory keeps no instance.
        return new MatchCardFragmentPresenter<>(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), rolesManagerProvider.get());
    }

    /**
     * Create match card fragment presenter factory factory.
     *
     * @param <V>                  the type parameter
     * @param <I>                  the type parameter
     * @param interactorProvider   the interactor provider
     * @param schedulerProvider    the scheduler provider
     * @param disposableProvider   the disposable provider
     * @param rolesManagerProvider the roles manager provider
     * @return the factory
     */
    public static <V extends MatchCardFragmentMVPView, I extends MatchesMVPInteractor>
    Factory<MatchCardFragmentPresenter<V, I>> create(Provider<I> interactorProvider,
                                                     Provider<SchedulerProvider> schedulerProvider,
                                                     Provider<CompositeDisposable> disposableProvider,
                                                     Provider<RolesManager> rolesManagerProvider) {
        // Static helper that wraps the providers; type parameters are inferred by the caller.
        return new MatchCardFragmentPresenter_Factory<>(interactorProvider, schedulerProvider,
                disposableProvider, rolesManagerProvider);
    }
}
