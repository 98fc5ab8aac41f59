/*
 * Builds a CompatibilityCheckRepositoryImpl for Dagger around a
 * CompatibilityCheckRemoteDataSource. Each get() resolves the provider once and passes the source
 * to newInstance, so every call returns a new repository.
 */
package app.sources;

import dagger.internal.Factory;
import dagger.internal.Provider;

import compatibilitycheck.CompatibilityCheckRemoteDataSource;

public final class ServiceFactory implements Factory<CompatibilityCheckRepositoryImpl> {
  private final Provider<CompatibilityCheckRemoteDataSource> sourceProvider;

  public ServiceFactory(Provider<CompatibilityCheckRemoteDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CompatibilityCheckRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static ServiceFactory create(
      Provider<CompatibilityCheckRemoteDataSource> sourceProvider) {
    return new ServiceFactory(sourceProvider);
  }

  public static CompatibilityCheckRepositoryImpl newInstance(
      CompatibilityCheckRemoteDataSource source) {
    // The source is passed unchecked to the constructor, so a null reaches the repository as is.
    return new CompatibilityCheckRepositoryImpl(source);
  }
}
