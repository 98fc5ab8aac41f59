/*
 * Supplies UpdateUserGenderUseCaseImpl objects. get() fetches a GalvoRaRepository from the stored
 * provider and passes it to newInstance, which calls the constructor, so each get() yields a new
 * use case.
 */
package de.bravivan.settings.profilesettings.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.settings.profilesettings.domain.GalvoRaRepository;

public final class UpdateUserGenderUseCaseImpl_Factory implements Factory<UpdateUserGenderUseCaseImpl> {
  private final Provider<GalvoRaRepository> galvoRaRepositoryProvider;

  public UpdateUserGenderUseCaseImpl_Factory(
      Provider<GalvoRaRepository> galvoRaRepositoryProvider) {
    this.galvoRaRepositoryProvider = galvoRaRepositoryProvider;
  }

  @Override
  public UpdateUserGenderUseCaseImpl get() {
    return newInstance(galvoRaRepositoryProvider.get());
  }

  public static UpdateUserGenderUseCaseImpl_Factory create(
      Provider<GalvoRaRepository> galvoRaRepositoryProvider) {
    return new UpdateUserGenderUseCaseImpl_Factory(galvoRaRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository already in hand, without touching any provider.
   */
  public static UpdateUserGenderUseCaseImpl newInstance(
      GalvoRaRepository galvoRaRepository) {
    return new UpdateUserGenderUseCaseImpl(galvoRaRepository);
  }
}
