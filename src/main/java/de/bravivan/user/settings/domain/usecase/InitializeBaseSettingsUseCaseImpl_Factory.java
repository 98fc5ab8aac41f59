/*
 * Builds InitializeBaseSettingsUseCaseImpl objects, using the same BaseSettingsRepository provider
 * type as the GetSettingsUseCaseImpl factory. get fetches a repository and passes it to
 * newInstance, which calls the constructor. If both providers hand back the same repository, the
 * initializing and reading use cases operate on one store; that sharing is decided by the
 * provider.
 */
package de.bravivan.user.settings.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.user.settings.domain.BaseSettingsRepository;

public final class InitializeBaseSettingsUseCaseImpl_Factory implements Factory<InitializeBaseSettingsUseCaseImpl> {
  private final Provider<BaseSettingsRepository> baseSettingsRepositoryProvider;

  public InitializeBaseSettingsUseCaseImpl_Factory(
      Provider<BaseSettingsRepository> baseSettingsRepositoryProvider) {
    this.baseSettingsRepositoryProvider = baseSettingsRepositoryProvider;
  }

  public static InitializeBaseSettingsUseCaseImpl_Factory create(
      Provider<BaseSettingsRepository> baseSettingsRepositoryProvider) {
    // Stores the provider only. No repository is requested until get runs.
    return new InitializeBaseSettingsUseCaseImpl_Factory(baseSettingsRepositoryProvider);
  }

  public static InitializeBaseSettingsUseCaseImpl newInstance(
      BaseSettingsRepository repository) {
    return new InitializeBaseSettingsUseCaseImpl(repository);
  }

  @Override
  public InitializeBaseSettingsUseCaseImpl get() {
    // Returns a new use case per call; this factory adds no caching or scoping.
    return newInstance(baseSettingsRepositoryProvider.get());
  }
}
