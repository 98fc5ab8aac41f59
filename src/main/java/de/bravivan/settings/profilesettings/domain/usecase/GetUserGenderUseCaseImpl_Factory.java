/*
 * Supplies GetUserGenderUseCaseImpl objects. get() fetches a GalvoRaRepository from the stored
 * provider and passes it to newInstance, which calls the constructor, so each get() yields a new
 * use case.
 */
package de.bravivan.settings.profilesettings.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.settings.profilesettings.domain.GalvoRaRepository;

public final class GetUserGenderUseCaseImpl_Factory implements Factory<GetUserGenderUseCaseImpl> {
  private final Provider<GalvoRaRepository> galvoRaRepositoryProvider;

  public GetUserGenderUseCaseImpl_Factory(
      Provider<GalvoRaRepository> galvoRaRepositoryProvider) {
    this.galvoRaRepositoryProvider = galvoRaRepositoryProvider;
  }

  @Override
  public GetUserGenderUseCaseImpl get() {
    return newInstance(galvoRaRepositoryProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get() is called.
   */
  public static GetUserGenderUseCaseImpl_Factory create(
      Provider<GalvoRaRepository> galvoRaRepositoryProvider) {
    return new GetUserGenderUseCaseImpl_Factory(galvoRaRepositoryProvider);
  }

  public static GetUserGenderUseCaseImpl newInstance(
      GalvoRaRepository galvoRaRepository) {
    return new GetUserGenderUseCaseImpl(galvoRaRepository);
  }
}
