/*
 * Hands DelayDordeRiaUseCaseImpl objects to Dagger: the static create stores a repository
 * provider, and every get pulls a repository from it and forwards it to newInstance.
 */
package de.bravivan.dorderia.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.dorderia.domain.DordeRiaRepository;

/**
 * Builds a new DelayDordeRiaUseCaseImpl on every get(); the repository is fetched from its
 * provider at that moment, not at construction.
 */
public final class DelayDordeRiaUseCaseImpl_Factory implements Factory<DelayDordeRiaUseCaseImpl> {
  private final Provider<DordeRiaRepository> dordeRiaRepositoryProvider;

  public DelayDordeRiaUseCaseImpl_Factory(Provider<DordeRiaRepository> dordeRiaRepositoryProvider) {
    this.dordeRiaRepositoryProvider = dordeRiaRepositoryProvider;
  }

  @Override
  public DelayDordeRiaUseCaseImpl get() {
    // Whether two use cases share one repository depends only on what this provider returns on
    // each call; a provider that throws means no instance is built.
    return newInstance(dordeRiaRepositoryProvider.get());
  }

  public static DelayDordeRiaUseCaseImpl_Factory create(
      Provider<DordeRiaRepository> dordeRiaRepositoryProvider) {
    return new DelayDordeRiaUseCaseImpl_Factory(dordeRiaRepositoryProvider);
  }

  public static DelayDordeRiaUseCaseImpl newInstance(DordeRiaRepository dordeRiaRepository) {
    return new DelayDordeRiaUseCaseImpl(dordeRiaRepository);
  }
}
