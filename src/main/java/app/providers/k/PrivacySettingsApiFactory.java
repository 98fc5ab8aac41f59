package app.providers.k;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.impl.consents.data.api.PrivacySettingsApi;

import retrofit2.Retrofit;

/**
 * Takes its Retrofit from the provider on every get() and has PrivacySettingsApiModule build the API
 * from it.
 */
public final class PrivacySettingsApiFactory implements Factory<PrivacySettingsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PrivacySettingsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static PrivacySettingsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PrivacySettingsApiFactory(retrofitProvider);
  }

  public static PrivacySettingsApi providePrivacySettingsApi(Retrofit retrofit) {
    // The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(PrivacySettingsApiModule.INSTANCE.providePrivacySettingsApi(retrofit));
  }

  @Override
  public PrivacySettingsApi get() {
    return providePrivacySettingsApi(retrofitProvider.get());
  }
}
