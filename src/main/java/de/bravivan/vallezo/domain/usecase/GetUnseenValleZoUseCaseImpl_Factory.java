/*
 * Builds GetUnseenValleZoUseCaseImpl objects from a ValleZoRepository provider, the same
 * repository type the featured-profile factories take. get() resolves the repository on each call,
 * and newInstance wraps it in a new use case.
 */
package de.bravivan.vallezo.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.vallezo.domain.repository.ValleZoRepository;

public final class GetUnseenValleZoUseCaseImpl_Factory implements Factory<GetUnseenValleZoUseCaseImpl> {
  private final Provider<ValleZoRepository> repositoryProvider;

  public GetUnseenValleZoUseCaseImpl_Factory(
      Provider<ValleZoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUnseenValleZoUseCaseImpl get() {
    // Whether this repository is shared with the other ValleZoRepository users is decided by the
    // provider's scope, not by this factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetUnseenValleZoUseCaseImpl_Factory create(
      Provider<ValleZoRepository> repositoryProvider) {
    return new GetUnseenValleZoUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetUnseenValleZoUseCaseImpl newInstance(
      ValleZoRepository repository) {
    return new GetUnseenValleZoUseCaseImpl(repository);
  }
}
