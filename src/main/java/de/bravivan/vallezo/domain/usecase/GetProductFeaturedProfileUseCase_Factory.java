package de.bravivan.vallezo.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.vallezo.domain.repository.ValleZoRepository;

/**
 * Shares the ValleZoRepository type with the other featured-profile use cases.
 * Whether they share one repository instance depends only on how that provider is scoped.
 */
public final class GetProductFeaturedProfileUseCase_Factory implements Factory<GetProductFeaturedProfileUseCase> {
  private final Provider<ValleZoRepository> valleZoRepositoryProvider;

  public GetProductFeaturedProfileUseCase_Factory(
      Provider<ValleZoRepository> valleZoRepositoryProvider) {
    this.valleZoRepositoryProvider = valleZoRepositoryProvider;
  }

  @Override
  public GetProductFeaturedProfileUseCase get() {
    // The repository is looked up on each get(), so every call builds a new use case around the
    // provider's current value.
    return newInstance(valleZoRepositoryProvider.get());
  }

  public static GetProductFeaturedProfileUseCase_Factory create(
      Provider<ValleZoRepository> valleZoRepositoryProvider) {
    return new GetProductFeaturedProfileUseCase_Factory(valleZoRepositoryProvider);
  }

  public static GetProductFeaturedProfileUseCase newInstance(
      ValleZoRepository valleZoRepository) {
    return new GetProductFeaturedProfileUseCase(valleZoRepository);
  }
}
