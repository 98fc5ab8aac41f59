package com.caldevik.mvp.ui.home.matches.presenter;

import com.caldevik.mvp.ui.home.matches.view.MatchCardFragmentMVPView;
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor;
import com.caldevik.mvp.util.SchedulerProvider;
import com.caldevik.retrofit2.roles.RolesManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The type Daily match card fragment presenter factory.
 *
 * @param <V> the type parameter
 * @param <I> the type parameter
 */
public final class DailyMatchCardFragmentPresenter_Factory<V extends MatchCardFragmentMVPView, I extends MatchesMVPInteractor> implements Factory<DailyMatchCardFragmentPresenter<V, I>> {
    /**
     * Providers are stored rather than resolved here so nothing is built until get() runs.
     */
    private final Provider<I> interactorProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> disposableProvider;

    private final Provider<RolesManager> rolesManagerProvider;

    /**
     * Instantiates a new Daily match card fragment presenter factory.
     *
     * @param interactorProvider   the interactor provider
     * @param schedulerProvider    the scheduler provider
     * @param disposableProvider   the disposable provider
     * @param rolesManagerProvider the roles manager provider
     */
    public DailyMatchCardFragmentPresenter_Factory(Provider<I> interactorProvider,
                                                   Provider<SchedulerProvider> schedulerProvider,
                                                   Provider<CompositeDisposable> disposableProvider,
                                                   Provider<RolesManager> rolesManagerProvider) {
        // Constructor arguments map to fields in the same order as the presenter's constructor
        // parameters; swapping two providers of one type would still compile.
        this.interactorProvider = interactorProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
        this.rolesManagerProvider = rolesManagerProvider;
    }

    @Override
    public DailyMatchCardFragmentPresenter<V, I> get() {
        // Each call asks every provider again, so each presenter gets whatever instances the
        // providers hand out at that moment, with nothing cached in this factory.
        return new DailyMatchCardFragmentPresenter<>(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get(), rolesManagerProvider.get());
    }

    /**
     * Create factory.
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
    Factory<DailyMatchCardFragmentPresenter<V, I>> create(Provider<I> interactorProvider,
                                                          Provider<SchedulerProvider> schedulerProvider,
                                                          Provider<CompositeDisposable> disposableProvider,
                                                          Provider<RolesManager> rolesManagerProvider) {
        return new DailyMatchCardFragmentPresenter_Factory<>(interactorProvider, schedulerProvider, disposableProvider, rolesManagerProvider);
    }
}
