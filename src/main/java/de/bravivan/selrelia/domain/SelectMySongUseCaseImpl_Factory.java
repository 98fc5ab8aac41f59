/*
 * Supplies SelectMySongUseCaseImpl instances from a NorveRioRepository provider. The provider is
 * stored untouched until get(), which fetches the repository and calls newInstance; callers that
 * already hold a repository can call newInstance directly. Each get() returns a new instance, and
 * whether it shares the repository with song search depends on the provider.
 */
package de.bravivan.selrelia.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds SelectMySongUseCaseImpl over the same NorveRioRepository type that song search takes.
 */
public final class SelectMySongUseCaseImpl_Factory implements Factory<SelectMySongUseCaseImpl> {
  private final Provider<NorveRioRepository> norveRioRepositoryProvider;

  public SelectMySongUseCaseImpl_Factory(
      Provider<NorveRioRepository> norveRioRepositoryProvider) {
    this.norveRioRepositoryProvider = norveRioRepositoryProvider;
  }

  @Override
  public SelectMySongUseCaseImpl get() {
    return newInstance(norveRioRepositoryProvider.get());
  }

  public static SelectMySongUseCaseImpl_Factory create(
      Provider<NorveRioRepository> norveRioRepositoryProvider) {
    return new SelectMySongUseCaseImpl_Factory(norveRioRepositoryProvider);
  }

  public static SelectMySongUseCaseImpl newInstance(NorveRioRepository norveRioRepository) {
    return new SelectMySongUseCaseImpl(norveRioRepository);
  }
}
