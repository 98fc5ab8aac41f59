package app.sources;

import Ya.e_2;
import Ya.j_2;

import compatibilitycheck.CompatibilityCheckRemoteDataSource;

/**
 * Each get() asks the source provider afresh and builds a new repository around what it returns.
 */
public final class ServiceFactory implements e_2<CompatibilityCheckRepositoryImpl> {
  private final j_2<CompatibilityCheckRemoteDataSource> sourceProvider;

  public ServiceFactory(j_2<CompatibilityCheckRemoteDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CompatibilityCheckRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static ServiceFactory create(
      j_2<CompatibilityCheckRemoteDataSource> sourceProvider) {
    return new ServiceFactory(sourceProvider);
  }

  /**
   * Builds the repository directly from a source, bypassing any provider.
   */
  public static CompatibilityCheckRepositoryImpl newInstance(
      CompatibilityCheckRemoteDataSource source) {
    return new CompatibilityCheckRepositoryImpl(source);
  }
}
