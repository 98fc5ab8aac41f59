/*
 * Dagger factory that takes a PrivacySettingsApi from its provider on each get() call and wraps it
 * in a new PrivacySettingsDataSource.
 */
package app.inject.privacy;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.impl.consents.data.api.PrivacySettingsApi;

public final class PrivacySettingsFactory implements Factory<PrivacySettingsDataSource> {
  /**
   * Read only inside get(), not at construction, so the API is resolved when a data source is
   * requested.
   */
  private final Provider<PrivacySettingsApi> apiProvider;

  public PrivacySettingsFactory(Provider<PrivacySettingsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PrivacySettingsDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static PrivacySettingsFactory create(Provider<PrivacySettingsApi> apiProvider) {
    return new PrivacySettingsFactory(apiProvider);
  }

  public static PrivacySettingsDataSource newInstance(PrivacySettingsApi api) {
    return new PrivacySettingsDataSource(api);
  }
}
