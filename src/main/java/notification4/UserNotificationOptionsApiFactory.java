/*
 * Obtains a UserNotificationOptionsApi by asking NotificationSettingsModule to build it from a
 * Retrofit instance resolved through a provider, and refuses a null result.
 */
package notification4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.notification.data.settings.remote.api.UserNotificationOptionsApi;

import retrofit2.Retrofit;

public final class UserNotificationOptionsApiFactory implements Factory<UserNotificationOptionsApi> {
    /**
     * Held directly rather than through a Provider, so the same module object serves every get
     * call.
     */
    private final NotificationSettingsModule notificationModule;
    private final Provider<Retrofit> retrofitProvider;

    public UserNotificationOptionsApiFactory(NotificationSettingsModule notificationSettingsModule, Provider<Retrofit> provider) {
        this.notificationModule = notificationSettingsModule;
        this.retrofitProvider = provider;
    }

    public static UserNotificationOptionsApiFactory create(NotificationSettingsModule notificationSettingsModule, Provider<Retrofit> provider) {
        return new UserNotificationOptionsApiFactory(notificationSettingsModule, provider);
    }

    public static UserNotificationOptionsApi provideApi(NotificationSettingsModule notificationSettingsModule, Retrofit retrofit) {
        // The module method receives the Retrofit instance as it is, and
        // NotificationSettingsModule decides how the API is built from it.
        UserNotificationOptionsApi provideUserNotificationOptionsApi = notificationSettingsModule.provideUserNotificationOptionsApi(retrofit);
        // Throws a NullPointerException when the module returns null.
        Preconditions.checkNotNullFromProvides(provideUserNotificationOptionsApi);
        return provideUserNotificationOptionsApi;
    }

    @Override // dagger.internal.Provider
    public UserNotificationOptionsApi get() {
        return provideApi(this.notificationModule, this.retrofitProvider.get());
    }
}
