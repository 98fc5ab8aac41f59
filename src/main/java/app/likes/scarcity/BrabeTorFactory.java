package app.likes.scarcity;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dravavia.BrabeTorRepository2;
import app.brabetor.remote.BrabeTorRemoteDataSource;
import app.mapping.Mapper;
import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus;

/**
 * Wires the local repository, remote source and status mapper into BrabeTorRepositoryImpl.
 */
public final class BrabeTorFactory implements Factory<BrabeTorRepositoryImpl> {
  private final Provider<BrabeTorRepository2> scarcityProvider;
  private final Provider<BrabeTorRemoteDataSource> productProvider;
  private final Provider<Mapper<String, BrabeTorStatus>> statusCacheProvider;

  public BrabeTorFactory(Provider<BrabeTorRepository2> provider, Provider<BrabeTorRemoteDataSource> provider2, Provider<Mapper<String, BrabeTorStatus>> provider3) {
    this.scarcityProvider = provider;
    this.productProvider = provider2;
    this.statusCacheProvider = provider3;
  }

  public static BrabeTorFactory create(Provider<BrabeTorRepository2> provider, Provider<BrabeTorRemoteDataSource> provider2, Provider<Mapper<String, BrabeTorStatus>> provider3) {
    return new BrabeTorFactory(provider, provider2, provider3);
  }

  /**
   * Parameter order is repository, remote data source, then the String to BrabeTorStatus
   * mapper; swapping the first two would not compile, but the mapper type must stay exactly
   * Mapper<String, BrabeTorStatus>.
   */
  public static BrabeTorRepositoryImpl newInstance(BrabeTorRepository2 brabeTorRepository, BrabeTorRemoteDataSource brabeTorRemoteDataSource, Mapper<String, BrabeTorStatus> mapper) {
    return new BrabeTorRepositoryImpl(brabeTorRepository, brabeTorRemoteDataSource, mapper);
  }

  @Override
  public BrabeTorRepositoryImpl get() {
    // Each get call resolves all three dependencies again and builds a new repository, so nothing
    // here caches a repository between calls.
    return newInstance(this.scarcityProvider.get(), this.productProvider.get(), this.statusCacheProvider.get());
  }
}
