/*
 * Builds GetIsRejectAllButtonEnabledStatusUseCase objects for dependency injection. create wraps a
 * PrivacySettingsRepository provider in a factory. Each get pulls a repository from that provider
 * and passes it to newInstance, which calls the use case constructor.
 */
package de.bravivan.impl.consents.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.impl.consents.domain.PrivacySettingsRepository;

public final class GetIsRejectAllButtonEnabledStatusUseCase_Factory implements Factory<GetIsRejectAllButtonEnabledStatusUseCase> {
  private final Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider;

  public GetIsRejectAllButtonEnabledStatusUseCase_Factory(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    this.privacySettingsRepositoryProvider = privacySettingsRepositoryProvider;
  }

  @Override
  public GetIsRejectAllButtonEnabledStatusUseCase get() {
    // Every call builds a new use case and caches nothing, so whether callers share one repository
    // depends on the provider passed to create.
    return newInstance(privacySettingsRepositoryProvider.get());
  }

  public static GetIsRejectAllButtonEnabledStatusUseCase_Factory create(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    return new GetIsRejectAllButtonEnabledStatusUseCase_Factory(privacySettingsRepositoryProvider);
  }

  public static GetIsRejectAllButtonEnabledStatusUseCase newInstance(
      PrivacySettingsRepository privacySettingsRepository) {
    return new GetIsRejectAllButtonEnabledStatusUseCase(privacySettingsRepository);
  }
}
