package tracking3;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tracking.dwh.repository.DwhTrackingEventRepository;

import crash.reporting.Logger;

/**
 * Dagger factory that builds the local tracking data source from an event repository and a Logger.
 * get pulls one of each and passes them, in that order, to the static newInstance helper.
 */
public final class DependentPairFactory implements Factory<DwhTrackingEventLocalDataSource> {
    private final Provider<DwhTrackingEventRepository> repositoryProvider;
    private final Provider<Logger> loggerProvider;

    /**
     * The parameter names dao and crashManagerProvider refer to the event repository provider and
     * the Logger provider, which are stored in the fields below.
     */
    public DependentPairFactory(Provider<DwhTrackingEventRepository> dao, Provider<Logger> crashManagerProvider) {
        this.repositoryProvider = dao;
        this.loggerProvider = crashManagerProvider;
    }

    public static DependentPairFactory create(Provider<DwhTrackingEventRepository> dao, Provider<Logger> crashManagerProvider) {
        return new DependentPairFactory(dao, crashManagerProvider);
    }

    /**
     * Here too, dao is the DwhTrackingEventRepository and crashManager is the Logger, passed to
     * the constructor in that order.
     */
    public static DwhTrackingEventLocalDataSource newInstance(DwhTrackingEventRepository dao, Logger crashManager) {
        return new DwhTrackingEventLocalDataSource(dao, crashManager);
    }

    @Override
    public DwhTrackingEventLocalDataSource get() {
        return newInstance(this.repositoryProvider.get(), this.loggerProvider.get());
    }
}
