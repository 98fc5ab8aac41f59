package app.installer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.bravivan.messenger.appinstaller.data.api.AppInstallerApi;

import retrofit2.Retrofit;

/**
 * Only the static method is shown, so the API instance is created by the provider object passed
 * in, using the given Retrofit.
 */
public final class InstallerApiModule {
    public static AppInstallerApi provideAppInstallerApi(
        final AppInstallerApiProvider appInstallerApiProvider,
        final Retrofit retrofit
    ) {
        // The created API is passed through Preconditions.checkNotNullFromProvides before it is returned, as every
        // provide method in these factories does.
        return Preconditions.checkNotNullFromProvides(appInstallerApiProvider.createApi(retrofit));
    }
}
