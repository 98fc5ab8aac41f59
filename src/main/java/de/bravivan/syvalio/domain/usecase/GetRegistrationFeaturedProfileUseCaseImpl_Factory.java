/*
 * Dagger factory that creates GetRegistrationFeaturedProfileUseCaseImpl instances backed by a
 * SyvaLioRepository. The provider is captured by create() or the constructor, and every get()
 * resolves it and forwards the repository to newInstance().
 */
package de.bravivan.syvalio.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.syvalio.domain.repository.SyvaLioRepository;

public final class GetRegistrationFeaturedProfileUseCaseImpl_Factory implements Factory<GetRegistrationFeaturedProfileUseCaseImpl> {
  private final Provider<SyvaLioRepository> syvaLioRepositoryProvider;

  public GetRegistrationFeaturedProfileUseCaseImpl_Factory(
      Provider<SyvaLioRepository> syvaLioRepositoryProvider) {
    this.syvaLioRepositoryProvider = syvaLioRepositoryProvider;
  }

  @Override
  public GetRegistrationFeaturedProfileUseCaseImpl get() {
    // The repository is fetched from the provider on each call, so whether two use cases share one
    // repository depends on how that binding is scoped.
    return newInstance(syvaLioRepositoryProvider.get());
  }

  public static GetRegistrationFeaturedProfileUseCaseImpl_Factory create(
      Provider<SyvaLioRepository> syvaLioRepositoryProvider) {
    return new GetRegistrationFeaturedProfileUseCaseImpl_Factory(syvaLioRepositoryProvider);
  }

  public static GetRegistrationFeaturedProfileUseCaseImpl newInstance(
      SyvaLioRepository syvaLioRepository) {
    return new GetRegistrationFeaturedProfileUseCaseImpl(syvaLioRepository);
  }
}
