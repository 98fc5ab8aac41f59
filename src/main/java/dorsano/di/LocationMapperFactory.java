/*
 * Supplies the Mapper from LocationResponse to Location by calling provideLocationMapper on a
 * ProfileMapperModule. The same module type also backs the photo, profile element and similarity
 * mapper factories. get() forwards to the static provide method.
 */
package dorsano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mapping.Mapper;
import de.bravivan.dorsano.core.data.model.LocationResponse;
import de.bravivan.dorsano.core.domain.model.Location;

public final class LocationMapperFactory implements Factory<Mapper<LocationResponse, Location>> {
  private final ProfileMapperModule module;

  public LocationMapperFactory(ProfileMapperModule module) {
    this.module = module;
  }

  @Override
  public Mapper<LocationResponse, Location> get() {
    return provideLocationMapper(module);
  }

  public static LocationMapperFactory create(ProfileMapperModule module) {
    return new LocationMapperFactory(module);
  }

  public static Mapper<LocationResponse, Location> provideLocationMapper(ProfileMapperModule module) {
    // A null mapper makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLocationMapper());
  }
}
