/*
 * Supplies an IcebreakerDataSource that wraps an IcebreakerApi. get takes the API from its
 * provider and passes it to provideRepository, which constructs the data source.
 */
package app.icebreaker.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.icebreaker.core.data.remote.IcebreakerApi;

public final class IcebreakerRepositoryFactory implements Factory<IcebreakerDataSource> {
  private final Provider<IcebreakerApi> apiProvider;

  public IcebreakerRepositoryFactory(Provider<IcebreakerApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static IcebreakerRepositoryFactory create(Provider<IcebreakerApi> apiProvider) {
    return new IcebreakerRepositoryFactory(apiProvider);
  }

  public static IcebreakerDataSource provideRepository(IcebreakerApi api) {
    return new IcebreakerDataSource(api);
  }

  @Override
  public IcebreakerDataSource get() {
    // Builds a new data source per call; this factory keeps no instance.
    return provideRepository(apiProvider.get());
  }
}
