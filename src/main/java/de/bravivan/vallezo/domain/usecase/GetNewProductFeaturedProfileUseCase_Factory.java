package de.bravivan.vallezo.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.vallezo.domain.repository.ValleZoRepository;

/**
 * Shares the ValleZoRepository type with the other featured-profile use cases.
 * Whether they share one repository instance depends only on how that provider is scoped.
 */
public final class GetNewProductFeaturedProfileUseCase_Factory implements Factory<GetNewProductFeaturedProfileUseCase> {
  private final Provider<ValleZoRepository> valleZoRepositoryProvider;

  public GetNewProductFeaturedProfileUseCase_Factory(
      Provider<ValleZoRepository> valleZoRepositoryProvider) {
    this.valleZoRepositoryProvider = valleZoRepositoryProvider;
  }

  @Override
  public GetNewProductFeaturedProfileUseCase get() {
    // The repository is looked up on each get(), so every call builds a new use case around the
    // provider's current value.
    return newInstance(valleZoRepositoryProvider.get());
  }

  public static GetNewProductFeaturedProfileUseCase_Factory create(
      Provider<ValleZoRepository> valleZoRepositoryProvider) {
    return new GetNewProductFeaturedProfileUseCase_Factory(valleZoRepositoryProvider);
  }

  public static GetNewProductFeaturedProfileUseCase newInstance(
      ValleZoRepository valleZoRepository) {
    return new GetNewProductFeaturedProfileUseCase(valleZoRepository);
  }
}
