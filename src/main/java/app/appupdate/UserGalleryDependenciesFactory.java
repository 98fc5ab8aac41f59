/*
 * Builds a SupportedAppVersionsRepositoryImpl from a local and a remote supported-app-versions
 * data source. get() pulls one instance from each provider and hands both to newInstance, so each
 * get() call constructs a new repository rather than reusing one.
 */
package app.appupdate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import appversion.SupportedAppVersionsLocalDataSource;
import forceupdate.di.SupportedAppVersionsRemoteDataSource;

public final class UserGalleryDependenciesFactory implements Factory<SupportedAppVersionsRepositoryImpl> {
   private final Provider<SupportedAppVersionsLocalDataSource> localDataSourceProvider;
   private final Provider<SupportedAppVersionsRemoteDataSource> remoteDataSourceProvider;

   public UserGalleryDependenciesFactory(Provider<SupportedAppVersionsLocalDataSource> localDataSourceProvider, Provider<SupportedAppVersionsRemoteDataSource> remoteDataSourceProvider) {
      this.localDataSourceProvider = localDataSourceProvider;
      this.remoteDataSourceProvider = remoteDataSourceProvider;
   }

   /**
    * Equivalent to the constructor: it only stores the two providers and resolves nothing until
    * get() is called.
    */
   public static UserGalleryDependenciesFactory create(Provider<SupportedAppVersionsLocalDataSource> localDataSourceProvider, Provider<SupportedAppVersionsRemoteDataSource> remoteDataSourceProvider) {
      return new UserGalleryDependenciesFactory(localDataSourceProvider, remoteDataSourceProvider);
   }

   public static SupportedAppVersionsRepositoryImpl newInstance(SupportedAppVersionsLocalDataSource localDataSource, SupportedAppVersionsRemoteDataSource remoteDataSource) {
      return new SupportedAppVersionsRepositoryImpl(localDataSource, remoteDataSource);
   }

   @Override
   public SupportedAppVersionsRepositoryImpl get() {
      // The local source is resolved before the remote one, matching newInstance's parameter
      // order.
      return newInstance(this.localDataSourceProvider.get(), this.remoteDataSourceProvider.get());
   }
}
