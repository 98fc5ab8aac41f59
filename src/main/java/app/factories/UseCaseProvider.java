/*
 * Factory that produces a DataStorePreferenceStore around a MatchProfilePhotosFactory fetched from
 * its provider. get obtains the dependency on each call and passes it to the static newInstance,
 * so every get returns a newly constructed store.
 */
package app.factories;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UseCaseProvider implements Factory<DataStorePreferenceStore> {
   private final Provider<MatchProfilePhotosFactory> dependencyProvider;

   public UseCaseProvider(Provider<MatchProfilePhotosFactory> dependencyProvider) {
      this.dependencyProvider = dependencyProvider;
   }

   public static UseCaseProvider create(Provider<MatchProfilePhotosFactory> dependencyProvider) {
      return new UseCaseProvider(dependencyProvider);
   }

   public static DataStorePreferenceStore newInstance(MatchProfilePhotosFactory dependency) {
      return new DataStorePreferenceStore(dependency);
   }

   @Override
   public DataStorePreferenceStore get() {
      return newInstance(dependencyProvider.get());
   }
}
