/*
 * Assembles OwnerLocationRepositoryImpl from four collaborators: a remote data source, an
 * OwnerLocationCache used as the local source, and two mappers that convert between
 * OwnerLocationResponse and OwnerLocation, one in each direction. The providers are stored at
 * construction and resolved only in get(). get() forwards the four results through newInstance to
 * the repository constructor in this order: remote, local, response-to-domain, domain-to-response.
 */
package ownerlocation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.billing.factory.OwnerLocationCache;
import app.mapping.Mapper;
import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation;
import de.bravivan.ownerlocation.data.model.OwnerLocationResponse;

public final class OwnerLocationDependencyFactory implements Factory<OwnerLocationRepositoryImpl> {
  private final Provider<OwnerLocationRemoteDataSource> dataSourceProvider;

  /**
   * Supplies the OwnerLocationCache that newInstance receives as localDataSource.
   */
  private final Provider<OwnerLocationCache> mapperProvider;

  /**
   * This mapper and the next have mirror-image type arguments, so swapping them in a call is
   * rejected at compile time rather than silently producing a wrong conversion.
   */
  private final Provider<Mapper<OwnerLocationResponse, OwnerLocation>> responseToDomainMapperProvider;

  private final Provider<Mapper<OwnerLocation, OwnerLocationResponse>> domainToResponseMapperProvider;

  public OwnerLocationDependencyFactory(
      Provider<OwnerLocationRemoteDataSource> dataSourceProvider,
      Provider<OwnerLocationCache> mapperProvider,
      Provider<Mapper<OwnerLocationResponse, OwnerLocation>> responseToDomainMapperProvider,
      Provider<Mapper<OwnerLocation, OwnerLocationResponse>> domainToResponseMapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.responseToDomainMapperProvider = responseToDomainMapperProvider;
    this.domainToResponseMapperProvider = domainToResponseMapperProvider;
  }

  public static OwnerLocationDependencyFactory create(
      Provider<OwnerLocationRemoteDataSource> dataSourceProvider,
      Provider<OwnerLocationCache> mapperProvider,
      Provider<Mapper<OwnerLocationResponse, OwnerLocation>> responseToDomainMapperProvider,
      Provider<Mapper<OwnerLocation, OwnerLocationResponse>> domainToResponseMapperProvider) {
    return new OwnerLocationDependencyFactory(dataSourceProvider, mapperProvider, responseToDomainMapperProvider, domainToResponseMapperProvider);
  }

  public static OwnerLocationRepositoryImpl newInstance(
      OwnerLocationRemoteDataSource remoteDataSource, OwnerLocationCache localDataSource,
      Mapper<OwnerLocationResponse, OwnerLocation> ownerLocationResponseToOwnerLocationMapper,
      Mapper<OwnerLocation, OwnerLocationResponse> ownerLocationToOwnerLocationResponseMapper) {
    return new OwnerLocationRepositoryImpl(remoteDataSource, localDataSource, ownerLocationResponseToOwnerLocationMapper, ownerLocationToOwnerLocationResponseMapper);
  }

  @Override
  public OwnerLocationRepositoryImpl get() {
    // Each call resolves all four providers again, in field order. A failure in any one of them
    // stops the call before the repository is constructed.
    return newInstance(dataSourceProvider.get(), mapperProvider.get(), responseToDomainMapperProvider.get(), domainToResponseMapperProvider.get());
  }
}
