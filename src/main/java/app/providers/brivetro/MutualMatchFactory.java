/*
 * Assembles a MutualMatchesRepositoryImpl from a remote data source, a timestamp repository and a
 * mapper from MutualMatchResponse to MutualMatchPhoto. Each get() resolves all three providers
 * anew and passes them through the static newInstance() to the constructor, in that order.
 * Repeated calls therefore yield separate repositories.
 */
package app.providers.brivetro;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import app.brivetro.MutualMatchesRemoteDataSource;

import de.bravivan.brivetro.list.data.model.MutualMatchResponse;
import de.bravivan.brivetro.list.domain.model.MutualMatchPhoto;

import matching.storage.MutualMatchTimestampRepository;

public final class MutualMatchFactory implements Factory<MutualMatchesRepositoryImpl> {
  /**
   * Supplies the MutualMatchesRemoteDataSource that newInstance() passes first, as
   * remoteDataSource.
   */
  private final Provider<MutualMatchesRemoteDataSource> firstRepositoryProvider;

  /**
   * Supplies the MutualMatchTimestampRepository that newInstance() passes second, as
   * localDataSource.
   */
  private final Provider<MutualMatchTimestampRepository> secondRepositoryProvider;

  /**
   * Supplies the response-to-photo mapper passed last, as domainMapper.
   */
  private final Provider<Mapper<MutualMatchResponse, MutualMatchPhoto>> mapperProvider;

  public MutualMatchFactory(Provider<MutualMatchesRemoteDataSource> firstRepositoryProvider,
      Provider<MutualMatchTimestampRepository> secondRepositoryProvider,
      Provider<Mapper<MutualMatchResponse, MutualMatchPhoto>> mapperProvider) {
    this.firstRepositoryProvider = firstRepositoryProvider;
    this.secondRepositoryProvider = secondRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MutualMatchesRepositoryImpl get() {
    return newInstance(firstRepositoryProvider.get(), secondRepositoryProvider.get(), mapperProvider.get());
  }

  public static MutualMatchFactory create(
      Provider<MutualMatchesRemoteDataSource> firstRepositoryProvider,
      Provider<MutualMatchTimestampRepository> secondRepositoryProvider,
      Provider<Mapper<MutualMatchResponse, MutualMatchPhoto>> mapperProvider) {
    return new MutualMatchFactory(firstRepositoryProvider, secondRepositoryProvider, mapperProvider);
  }

  public static MutualMatchesRepositoryImpl newInstance(
      MutualMatchesRemoteDataSource remoteDataSource, MutualMatchTimestampRepository localDataSource,
      Mapper<MutualMatchResponse, MutualMatchPhoto> domainMapper) {
    return new MutualMatchesRepositoryImpl(remoteDataSource, localDataSource, domainMapper);
  }
}
