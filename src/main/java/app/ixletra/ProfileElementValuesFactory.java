/*
 * Each get resolves the use case provider anew and passes the result to newInstance, which calls
 * the resolver constructor. create is a static alias for the constructor, and newInstance allows
 * building from an already resolved use case. Neither the use case nor the resolver is cached
 * here, so every get yields a distinct resolver.
 */
package app.ixletra;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.elementvalues.contract.domain.usecase.GetProfileElementValuesUseCase;

/**
 * Builds a new DorsaNoElementResolver from GetProfileElementValuesUseCase on every get.
 */
public final class ProfileElementValuesFactory implements Factory<DorsaNoElementResolver> {
  private final Provider<GetProfileElementValuesUseCase> useCaseProvider;

  public ProfileElementValuesFactory(Provider<GetProfileElementValuesUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DorsaNoElementResolver get() {
    return newInstance(useCaseProvider.get());
  }

  public static ProfileElementValuesFactory create(
      Provider<GetProfileElementValuesUseCase> useCaseProvider) {
    return new ProfileElementValuesFactory(useCaseProvider);
  }

  public static DorsaNoElementResolver newInstance(
      GetProfileElementValuesUseCase useCase) {
    return new DorsaNoElementResolver(useCase);
  }
}
