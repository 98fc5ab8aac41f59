package com.caldevik.mvp.ui.matchprofile.presenter;

import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor;
import com.caldevik.mvp.ui.matchprofile.view.MatchProfileActivityMVPView;
import com.caldevik.mvp.util.SchedulerProvider;
import com.caldevik.retrofit2.roles.RolesManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MatchProfileActivityPresenter_Factory <V extends MatchProfileActivityMVPView, I extends MatchesMVPInteractor> implements Factory<MatchProfileActivityPresenter<V, I>> {

    private final Provider<I> interactorProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> disposableProvider;
    private final Provider<RolesManager> rolesManagerProvider;

    public MatchProfileActivityPresenter_Factory(Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider, Provider<RolesManager> rolesManagerProvider) {
        this.interactorProvider = interactorProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
        this.rolesManagerProvider = rolesManagerProvider;
    }

    @Override
    public MatchProfileActivityPresenter<V, I> get() {
        // Every get() builds a new presenter, and a CompositeDisposable is requested from its
        // provider each time, so presenters share one only if that provider hands back the same
        // one.
        return new MatchProfileActivityPresenter<>( interactorProvider.get(),
                                schedulerProvider.get(), disposableProvider.get(),rolesManagerProvider.get());
    }

    /**
     * Type parameters are inferred from the call site; the interactor provider fixes I, while V is
     * left to the caller's target type.
     */
    public static <V extends MatchProfileActivityMVPView, I extends MatchesMVPInteractor> Factory<MatchProfileActivityPresenter<V, I>> create
            (Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
             Provider<CompositeDisposable> disposableProvider, Provider<RolesManager> rolesManagerProvider) {
        return new MatchProfileActivityPresenter_Factory<>(interactorProvider,
                                schedulerProvider, disposableProvider,rolesManagerProvider);
    }

}
