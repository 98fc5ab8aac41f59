/*
 * Supplies a TrackingOriginMapper built from a Mapper that turns a ProfileElementId into a String.
 * get pulls the mapper from its provider and passes it to the static provideRepository, which
 * calls the constructor.
 */
package app.editprofile.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId;

public final class ProfileElementValuesRepositoryFactory implements Factory<TrackingOriginMapper> {
  private final Provider<Mapper<ProfileElementId, String>> elementTextSourceProvider;

  public ProfileElementValuesRepositoryFactory(
      Provider<Mapper<ProfileElementId, String>> elementTextSourceProvider) {
    this.elementTextSourceProvider = elementTextSourceProvider;
  }

  public static ProfileElementValuesRepositoryFactory create(
      Provider<Mapper<ProfileElementId, String>> elementTextSourceProvider) {
    return new ProfileElementValuesRepositoryFactory(elementTextSourceProvider);
  }

  public static TrackingOriginMapper provideRepository(
      Mapper<ProfileElementId, String> elementTextSource) {
    return new TrackingOriginMapper(elementTextSource);
  }

  @Override
  public TrackingOriginMapper get() {
    // The mapper is fetched afresh on every call, so each get returns a new TrackingOriginMapper.
    return provideRepository(elementTextSourceProvider.get());
  }
}
