/*
 * Supplies Dagger with a UserNotificationOptionsRepositoryImpl assembled from a local data source,
 * a remote data source and a CoroutineScope. get() resolves all three providers and passes the
 * results straight to newInstance, which constructs a new repository. create and newInstance give
 * generated code a way to build the factory or the repository without going through get.
 */
package notification.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import app.network.provider.UserNotificationOptionsLocalDataSource;
import di.notification.settings.UserNotificationOptionsRemoteDataSource;

/**
 * Argument order matters: the local source first, then the remote source, then the CoroutineScope used as the
 * coroutine scope.
 */
public final class CombinedFactory implements Factory<UserNotificationOptionsRepositoryImpl> {
    /**
     * firstSource, secondSource and thirdSource map to the constructor's first, second and third
     * arguments.
     */
    private final Provider<UserNotificationOptionsLocalDataSource> firstSource;
    private final Provider<UserNotificationOptionsRemoteDataSource> secondSource;
    private final Provider<CoroutineScope> thirdSource;

    public CombinedFactory(Provider<UserNotificationOptionsLocalDataSource> firstProvider, Provider<UserNotificationOptionsRemoteDataSource> secondProvider, Provider<CoroutineScope> thirdProvider) {
        this.firstSource = firstProvider;
        this.secondSource = secondProvider;
        this.thirdSource = thirdProvider;
    }

    public static CombinedFactory create(Provider<UserNotificationOptionsLocalDataSource> firstProvider, Provider<UserNotificationOptionsRemoteDataSource> secondProvider, Provider<CoroutineScope> thirdProvider) {
        return new CombinedFactory(firstProvider, secondProvider, thirdProvider);
    }

    public static UserNotificationOptionsRepositoryImpl newInstance(UserNotificationOptionsLocalDataSource userNotificationOptionsLocalDataSource, UserNotificationOptionsRemoteDataSource userNotificationOptionsRemoteDataSource, CoroutineScope coroutineScope) {
        return new UserNotificationOptionsRepositoryImpl(userNotificationOptionsLocalDataSource, userNotificationOptionsRemoteDataSource, coroutineScope);
    }

    @Override
    public UserNotificationOptionsRepositoryImpl get() {
        // Java evaluates arguments left to right, so the local source is resolved before the
        // remote source and the scope.
        return newInstance(this.firstSource.get(), this.secondSource.get(), this.thirdSource.get());
    }
}
