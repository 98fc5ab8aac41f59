/*
 * Supplies the Mapper from PhotoResponse to Photo by calling providePhotoMapper on the held
 * ProfileMapperModule each time get() runs, with no other dependencies. A null mapper is turned
 * into a NullPointerException by checkNotNullFromProvides.
 */
package dorsano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mapping.Mapper;
import de.bravivan.dorsano.core.data.model.PhotoResponse;
import de.bravivan.dorsano.core.domain.model.Photo;

public final class PhotoMapperFactory implements Factory<Mapper<PhotoResponse, Photo>> {
  private final ProfileMapperModule module;

  public PhotoMapperFactory(ProfileMapperModule module) {
    this.module = module;
  }

  @Override
  public Mapper<PhotoResponse, Photo> get() {
    return providePhotoMapper(module);
  }

  public static PhotoMapperFactory create(ProfileMapperModule module) {
    return new PhotoMapperFactory(module);
  }

  public static Mapper<PhotoResponse, Photo> providePhotoMapper(ProfileMapperModule module) {
    return Preconditions.checkNotNullFromProvides(module.providePhotoMapper());
  }
}
