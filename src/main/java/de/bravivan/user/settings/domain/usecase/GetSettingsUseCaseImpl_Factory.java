/*
 * Builds GetSettingsUseCaseImpl objects around a BaseSettingsRepository. The repository comes from
 * the provider given at construction, and it is looked up again on every get call. Whether
 * successive use cases share one repository depends on how that provider is scoped, not on this
 * class.
 */
package de.bravivan.user.settings.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.user.settings.domain.BaseSettingsRepository;

public final class GetSettingsUseCaseImpl_Factory implements Factory<GetSettingsUseCaseImpl> {
  private final Provider<BaseSettingsRepository> baseSettingsRepositoryProvider;

  public GetSettingsUseCaseImpl_Factory(
      Provider<BaseSettingsRepository> baseSettingsRepositoryProvider) {
    this.baseSettingsRepositoryProvider = baseSettingsRepositoryProvider;
  }

  public static GetSettingsUseCaseImpl_Factory create(
      Provider<BaseSettingsRepository> baseSettingsRepositoryProvider) {
    return new GetSettingsUseCaseImpl_Factory(baseSettingsRepositoryProvider);
  }

  /**
   * The constructor parameter is named repository. Callers that already hold a
   * BaseSettingsRepository can construct the use case here without a provider.
   */
  public static GetSettingsUseCaseImpl newInstance(
      BaseSettingsRepository repository) {
    return new GetSettingsUseCaseImpl(repository);
  }

  @Override
  public GetSettingsUseCaseImpl get() {
    // Provider lookup and construction happen together, so a failure inside the provider surfaces
    // here as an exception from get.
    return newInstance(baseSettingsRepositoryProvider.get());
  }
}
