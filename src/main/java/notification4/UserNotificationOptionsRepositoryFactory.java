/*
 * Exposes the UserNotificationOptionsRepository interface by passing a
 * UserNotificationOptionsRepositoryImpl, resolved from a provider, through
 * NotificationSettingsModule, which decides which repository to return for it. The static
 * provideRepository makes the module call and does the null check. get supplies it with the stored
 * module and a freshly resolved implementation.
 */
package notification4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.notification.domain.UserNotificationOptionsRepository;

import notification.settings.UserNotificationOptionsRepositoryImpl;

public final class UserNotificationOptionsRepositoryFactory implements Factory<UserNotificationOptionsRepository> {
    /**
     * Yields the concrete implementation, which the module receives as its only argument.
     */
    private final Provider<UserNotificationOptionsRepositoryImpl> dataSourceProvider;
    private final NotificationSettingsModule notificationModule;

    public UserNotificationOptionsRepositoryFactory(NotificationSettingsModule notificationSettingsModule, Provider<UserNotificationOptionsRepositoryImpl> provider) {
        this.notificationModule = notificationSettingsModule;
        this.dataSourceProvider = provider;
    }

    public static UserNotificationOptionsRepositoryFactory create(NotificationSettingsModule notificationSettingsModule, Provider<UserNotificationOptionsRepositoryImpl> provider) {
        return new UserNotificationOptionsRepositoryFactory(notificationSettingsModule, provider);
    }

    public static UserNotificationOptionsRepository provideRepository(NotificationSettingsModule notificationSettingsModule, UserNotificationOptionsRepositoryImpl userNotificationOptionsRepositoryImpl) {
        UserNotificationOptionsRepository provideUserNotificationOptionsRepository = notificationSettingsModule.provideUserNotificationOptionsRepository(userNotificationOptionsRepositoryImpl);
        // A null from the module makes this throw a NullPointerException instead of injecting
        // null.
        Preconditions.checkNotNullFromProvides(provideUserNotificationOptionsRepository);
        return provideUserNotificationOptionsRepository;
    }

    @Override // dagger.internal.Provider
    public UserNotificationOptionsRepository get() {
        // Resolves the implementation again on each call while reusing the module held since
        // construction.
        return provideRepository(this.notificationModule, this.dataSourceProvider.get());
    }
}
