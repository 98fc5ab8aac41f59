/*
 * Supplies a Mapper from ProfileElementId to String by calling provideProfileElementIdMapper on
 * the held ProfileElementIdTrackingModule. get() forwards to the static method, which needs no
 * other inputs.
 */
package dorsano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mapping.Mapper;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId;

public final class ProfileElementValueMapperFactory implements Factory<Mapper<ProfileElementId, String>> {
  private final ProfileElementIdTrackingModule module;

  public ProfileElementValueMapperFactory(ProfileElementIdTrackingModule module) {
    this.module = module;
  }

  @Override
  public Mapper<ProfileElementId, String> get() {
    return provideProfileElementValueMapper(module);
  }

  public static ProfileElementValueMapperFactory create(ProfileElementIdTrackingModule module) {
    return new ProfileElementValueMapperFactory(module);
  }

  public static Mapper<ProfileElementId, String> provideProfileElementValueMapper(
      ProfileElementIdTrackingModule module) {
    // A null mapper from the module causes checkNotNullFromProvides to throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideProfileElementIdMapper());
  }
}
