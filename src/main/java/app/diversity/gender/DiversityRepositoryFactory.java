/*
 * Creates a GenderAttributesRepositoryImpl whose only dependency is the gender attributes remote
 * data source. get() resolves that source from its provider each time and wraps it in a new
 * repository through newInstance.
 */
package app.diversity.gender;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DiversityRepositoryFactory implements Factory<GenderAttributesRepositoryImpl> {
   private final Provider<GenderAttributesRemoteDataSource> remoteDataSourceProvider;

   public DiversityRepositoryFactory(Provider<GenderAttributesRemoteDataSource> remoteDataSourceProvider) {
      this.remoteDataSourceProvider = remoteDataSourceProvider;
   }

   public static DiversityRepositoryFactory create(Provider<GenderAttributesRemoteDataSource> remoteDataSourceProvider) {
      return new DiversityRepositoryFactory(remoteDataSourceProvider);
   }

   public static GenderAttributesRepositoryImpl newInstance(GenderAttributesRemoteDataSource remoteDataSource) {
      return new GenderAttributesRepositoryImpl(remoteDataSource);
   }

   @Override
   public GenderAttributesRepositoryImpl get() {
      // Nothing is cached here: two get() calls yield two repositories.
      return newInstance(this.remoteDataSourceProvider.get());
   }
}
