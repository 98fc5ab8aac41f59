/*
 * Supplies the Mapper from ProfileElementResponse to ProfileElement through
 * provideProfileElementMapper on the held ProfileMapperModule. get() and direct callers go through
 * the same static method.
 */
package dorsano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mapping.Mapper;
import de.bravivan.dorsano.core.data.model.ProfileElementResponse;
import de.bravivan.dorsano.core.domain.model.ProfileElement;

public final class ProfileElementMapperFactory implements Factory<Mapper<ProfileElementResponse, ProfileElement>> {
  private final ProfileMapperModule module;

  public ProfileElementMapperFactory(ProfileMapperModule module) {
    this.module = module;
  }

  @Override
  public Mapper<ProfileElementResponse, ProfileElement> get() {
    return provideProfileElementMapper(module);
  }

  public static ProfileElementMapperFactory create(ProfileMapperModule module) {
    return new ProfileElementMapperFactory(module);
  }

  public static Mapper<ProfileElementResponse, ProfileElement> provideProfileElementMapper(
      ProfileMapperModule module) {
    // Every call asks the module anew and throws a NullPointerException if it returns null, so
    // injected mappers are never null.
    return Preconditions.checkNotNullFromProvides(module.provideProfileElementMapper());
  }
}
