/*
 * Supplies a PhotoUploadRepositoryImpl that wraps the PhotoUploadRemoteDataSource from its
 * provider; wrap is the static form for a source already at hand.
 */
package app.di.wrappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.photoupload.data.PhotoUploadRemoteDataSource;

public final class WrapperFactory implements Factory<PhotoUploadRepositoryImpl> {
    private final Provider<PhotoUploadRemoteDataSource> sourceProvider;

    public WrapperFactory(Provider<PhotoUploadRemoteDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static WrapperFactory create(Provider<PhotoUploadRemoteDataSource> sourceProvider) {
        return new WrapperFactory(sourceProvider);
    }

    public static PhotoUploadRepositoryImpl wrap(PhotoUploadRemoteDataSource photoUploadRemoteDataSource) {
        return new PhotoUploadRepositoryImpl(photoUploadRemoteDataSource);
    }

    @Override
    public PhotoUploadRepositoryImpl get() {
        // A new repository is created on every call, each wrapping whatever source the provider
        // returns at that moment.
        return wrap(sourceProvider.get());
    }
}
