/*
 * Assembles a PhotoUploadRemoteDataSource from three providers: an upload API, a PhotoPartFactory
 * and a PhotoUploadMapper. create() stores the providers; get() resolves all three on each call
 * and passes them to provideService, which constructs a fresh data source.
 */
package app.photoupload.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.photo.upload.PhotoPartFactory;

import de.bravivan.photoupload.data.remote.api.PhotoUploadApi;

import photoupload.focus.mapping.PhotoUploadMapper;

public final class PhotoUploadServiceFactory implements Factory<PhotoUploadRemoteDataSource> {
  private final Provider<PhotoUploadApi> apiProvider;

  /**
   * Supplies the PhotoPartFactory that becomes the data source's second constructor argument.
   */
  private final Provider<PhotoPartFactory> localSourceProvider;

  private final Provider<PhotoUploadMapper> mapperProvider;

  public PhotoUploadServiceFactory(Provider<PhotoUploadApi> apiProvider,
      Provider<PhotoPartFactory> localSourceProvider, Provider<PhotoUploadMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.localSourceProvider = localSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static PhotoUploadServiceFactory create(Provider<PhotoUploadApi> apiProvider,
      Provider<PhotoPartFactory> localSourceProvider, Provider<PhotoUploadMapper> mapperProvider) {
    return new PhotoUploadServiceFactory(apiProvider, localSourceProvider, mapperProvider);
  }

  public static PhotoUploadRemoteDataSource provideService(PhotoUploadApi api,
      PhotoPartFactory localSource, PhotoUploadMapper mapper) {
    return new PhotoUploadRemoteDataSource(api, localSource, mapper);
  }

  @Override
  public PhotoUploadRemoteDataSource get() {
    // All three providers are asked again on every call, so each returned data source gets
    // whatever instances the providers hand out at that moment.
    return provideService(apiProvider.get(), localSourceProvider.get(), mapperProvider.get());
  }
}
