/*
 * Supplies ProfileElementResolver objects. get resolves a GetProfileElementValuesUseCase from the
 * held provider and passes it to newInstance, which calls the resolver's constructor. Nothing is
 * cached, so each get yields a new resolver.
 */
package app.dorsano;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.elementvalues.contract.domain.usecase.GetProfileElementValuesUseCase;

public final class ProfileElementValuesFactory implements Factory<ProfileElementResolver> {
  private final Provider<GetProfileElementValuesUseCase> getProfileElementValuesUseCaseProvider;

  public ProfileElementValuesFactory(
      Provider<GetProfileElementValuesUseCase> getProfileElementValuesUseCaseProvider) {
    this.getProfileElementValuesUseCaseProvider = getProfileElementValuesUseCaseProvider;
  }

  @Override
  public ProfileElementResolver get() {
    // The use case provider is resolved on every call, so that provider's own scoping decides
    // whether resolvers share one use case.
    return newInstance(getProfileElementValuesUseCaseProvider.get());
  }

  public static ProfileElementValuesFactory create(
      Provider<GetProfileElementValuesUseCase> getProfileElementValuesUseCaseProvider) {
    return new ProfileElementValuesFactory(getProfileElementValuesUseCaseProvider);
  }

  public static ProfileElementResolver newInstance(
      GetProfileElementValuesUseCase getProfileElementValuesUseCase) {
    return new ProfileElementResolver(getProfileElementValuesUseCase);
  }
}
