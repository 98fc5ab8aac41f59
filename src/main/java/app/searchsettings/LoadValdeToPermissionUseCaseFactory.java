/*
 * Supplies a LoadValdeToPermissionUseCase for Dagger, built from a SearchSettingsRepository and an
 * IsUserPremiumMemberUseCase. get() resolves both providers and forwards them to the static
 * provideLoadDistancePermissionUseCase, which holds the only construction path and can also be
 * called directly when both dependencies are already at hand.
 */
package app.searchsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.searchsettings.data.SearchSettingsRepository;

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;
import de.bravivan.searchsettings.location.domain.usecase.LoadValdeToPermissionUseCase;

public final class LoadValdeToPermissionUseCaseFactory implements Factory<LoadValdeToPermissionUseCase> {
  /**
   * Supplies the SearchSettingsRepository passed as the first argument to the module method.
   */
  private final Provider<SearchSettingsRepository> locationRepositoryProvider;

  /**
   * Supplies the IsUserPremiumMemberUseCase that the module receives as its second argument.
   */
  private final Provider<IsUserPremiumMemberUseCase> isPremiumProvider;

  public LoadValdeToPermissionUseCaseFactory(
      Provider<SearchSettingsRepository> locationRepositoryProvider,
      Provider<IsUserPremiumMemberUseCase> isPremiumProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.isPremiumProvider = isPremiumProvider;
  }

  public static LoadValdeToPermissionUseCaseFactory create(
      Provider<SearchSettingsRepository> locationRepositoryProvider,
      Provider<IsUserPremiumMemberUseCase> isPremiumProvider) {
    return new LoadValdeToPermissionUseCaseFactory(locationRepositoryProvider, isPremiumProvider);
  }

  /**
   * Construction is delegated to ValdeToPermissionModule.INSTANCE; the result then goes
   * through Preconditions.checkNotNullFromProvides before being returned.
   */
  public static LoadValdeToPermissionUseCase provideLoadDistancePermissionUseCase(
      SearchSettingsRepository repository, IsUserPremiumMemberUseCase isPremium) {
    return Preconditions.checkNotNullFromProvides(ValdeToPermissionModule.INSTANCE.provideLoadValdeToPermissionUseCase(repository, isPremium));
  }

  @Override
  public LoadValdeToPermissionUseCase get() {
    // No result is kept: each call resolves both providers anew and asks the module again.
    return provideLoadDistancePermissionUseCase(locationRepositoryProvider.get(), isPremiumProvider.get());
  }
}
