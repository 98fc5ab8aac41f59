package notification.settings;

import Ya.e_2;
import Ya.j_2;

import kotlinx.coroutines.CoroutineScope;

import app.network.provider.UserNotificationOptionsLocalDataSource;
import di.notification.settings.UserNotificationOptionsRemoteDataSource;

/**
 * Argument order matters: the local source first, then the remote source, then the CoroutineScope used as the
 * coroutine scope.
 */
public final class CombinedFactory implements e_2<UserNotificationOptionsRepositoryImpl> {
    private final j_2<UserNotificationOptionsLocalDataSource> firstSource;
    private final j_2<UserNotificationOptionsRemoteDataSource> secondSource;
    private final j_2<CoroutineScope> thirdSource;

    public CombinedFactory(j_2<UserNotificationOptionsLocalDataSource> firstProvider, j_2<UserNotificationOptionsRemoteDataSource> secondProvider, j_2<CoroutineScope> thirdProvider) {
        this.firstSource = firstProvider;
        this.secondSource = secondProvider;
        this.thirdSource = thirdProvider;
    }

    public static CombinedFactory create(j_2<UserNotificationOptionsLocalDataSource> firstProvider, j_2<UserNotificationOptionsRemoteDataSource> secondProvider, j_2<CoroutineScope> thirdProvider) {
        return new CombinedFactory(firstProvider, secondProvider, thirdProvider);
    }

    public static UserNotificationOptionsRepositoryImpl newInstance(UserNotificationOptionsLocalDataSource userNotificationOptionsLocalDataSource, UserNotificationOptionsRemoteDataSource userNotificationOptionsRemoteDataSource, CoroutineScope coroutineScope) {
        return new UserNotificationOptionsRepositoryImpl(userNotificationOptionsLocalDataSource, userNotificationOptionsRemoteDataSource, coroutineScope);
    }

    @Override
    public UserNotificationOptionsRepositoryImpl get() {
        // All three providers are resolved on each call, and a new repository is built every time.
        return newInstance(this.firstSource.get(), this.secondSource.get(), this.thirdSource.get());
    }
}
