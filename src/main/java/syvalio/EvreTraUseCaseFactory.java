/*
 * Builds SyvaLioRepositoryImpl by resolving a SyvaLioRemoteDataSource on each get call and passing
 * it to the constructor through newInstance.
 */
package syvalio;

import dagger.internal.Provider;

public final class EvreTraUseCaseFactory implements dagger.internal.Factory<SyvaLioRepositoryImpl> {
  /**
   * Typed as SyvaLioRemoteDataSource rather than the Impl class built by EvreTraRepositoryFactory,
   * so the graph's binding decides what the repository receives.
   */
  private final Provider<SyvaLioRemoteDataSource> repositoryProvider;

  public EvreTraUseCaseFactory(
      Provider<SyvaLioRemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static EvreTraUseCaseFactory create(
      Provider<SyvaLioRemoteDataSource> repositoryProvider) {
    return new EvreTraUseCaseFactory(repositoryProvider);
  }

  public static SyvaLioRepositoryImpl newInstance(
      SyvaLioRemoteDataSource repository) {
    return new SyvaLioRepositoryImpl(repository);
  }

  @Override
  public SyvaLioRepositoryImpl get() {
    return newInstance(repositoryProvider.get());
  }
}
