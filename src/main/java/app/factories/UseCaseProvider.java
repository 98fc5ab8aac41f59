package app.factories;

import Ya.e_2;
import Ya.j_2;

/**
 * Builds a new DataStorePreferenceStore on each get() from the current dependency provider.
 */
public final class UseCaseProvider implements e_2<DataStorePreferenceStore> {
   private final j_2<MatchProfilePhotosFactory> dependencyProvider;

   public UseCaseProvider(j_2<MatchProfilePhotosFactory> dependencyProvider) {
      this.dependencyProvider = dependencyProvider;
   }

   public static UseCaseProvider create(j_2<MatchProfilePhotosFactory> dependencyProvider) {
      return new UseCaseProvider(dependencyProvider);
   }

   public static DataStorePreferenceStore newInstance(MatchProfilePhotosFactory dependency) {
      return new DataStorePreferenceStore(dependency);
   }

   @Override
   public DataStorePreferenceStore get() {
      // The dependency is fetched from its provider on each call.
      return newInstance(dependencyProvider.get());
   }
}
