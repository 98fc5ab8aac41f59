/*
 * Supplies a LifestyleRepository built directly on a LifestyleApi resolved from its provider.
 */
package app.dorsano.lifestyle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.dorsano.lifestyle.editstack.data.remote.LifestyleApi;

public final class LifestyleRepositoryFactory implements Factory<LifestyleRepository> {
  private final Provider<LifestyleApi> lifestyleApiProvider;

  public LifestyleRepositoryFactory(Provider<LifestyleApi> lifestyleApiProvider) {
    this.lifestyleApiProvider = lifestyleApiProvider;
  }

  public static LifestyleRepositoryFactory create(Provider<LifestyleApi> lifestyleApiProvider) {
    return new LifestyleRepositoryFactory(lifestyleApiProvider);
  }

  public static LifestyleRepository provideRepository(LifestyleApi lifestyleApi) {
    return new LifestyleRepository(lifestyleApi);
  }

  /**
   * Calls provideRepository with a freshly resolved api each time, creating a new repository per
   * call with no null check on the result.
   */
  @Override
  public LifestyleRepository get() {
    return 	provideRepository(lifestyleApiProvider.get());
  }

}
