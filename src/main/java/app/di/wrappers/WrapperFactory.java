package app.di.wrappers;

import Ya.e_2;
import Ya.j_2;

import app.photoupload.data.PhotoUploadRemoteDataSource;

/**
 * Produces a PhotoUploadRepositoryImpl that delegates to the remote data source it is given.
 */
public final class WrapperFactory implements e_2<PhotoUploadRepositoryImpl> {
    private final j_2<PhotoUploadRemoteDataSource> sourceProvider;

    public WrapperFactory(j_2<PhotoUploadRemoteDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static WrapperFactory create(j_2<PhotoUploadRemoteDataSource> sourceProvider) {
        return new WrapperFactory(sourceProvider);
    }

    /**
     * Static form for callers that already hold a data source.
     */
    public static PhotoUploadRepositoryImpl wrap(PhotoUploadRemoteDataSource photoUploadRemoteDataSource) {
        return new PhotoUploadRepositoryImpl(photoUploadRemoteDataSource);
    }

    @Override
    public PhotoUploadRepositoryImpl get() {
        return wrap(sourceProvider.get());
    }
}
