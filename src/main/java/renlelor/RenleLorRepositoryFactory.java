/*
 * Dagger factory that turns a provider of RenleLorApi into RenleLorRepository instances; create()
 * and the constructor only store the provider, and get() resolves it before delegating to
 * newInstance().
 */
package renlelor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.soldafen.data.remote.api.RenleLorApi;

/**
 * Builds a new RenleLorRepository on every get(); nothing is cached here.
 */
public final class RenleLorRepositoryFactory implements Factory<RenleLorRepository> {
  private final Provider<RenleLorApi> apiProvider;

  public RenleLorRepositoryFactory(Provider<RenleLorApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static RenleLorRepositoryFactory create(Provider<RenleLorApi> apiProvider) {
    return new RenleLorRepositoryFactory(apiProvider);
  }

  /**
   * Lets callers build a repository from an API object they already hold, without going through
   * the provider.
   */
  public static RenleLorRepository newInstance(RenleLorApi api) {
    return new RenleLorRepository(api);
  }

  @Override
  public RenleLorRepository get() {
    return newInstance(apiProvider.get());
  }
}
