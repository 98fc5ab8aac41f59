package communication.di;

import Ya.e_2;
import Ya.j_2;

import communication.rights.CommunicationRightsRemoteDataSource;

import ue.di.CommunicationRightsRepositoryImpl;

/**
 * Factory for CommunicationRightsRepositoryImpl backed by a remote data source provider; each get
 * yields a new repository.
 */
public final class CommunicationRightsRepositoryImplFactory implements e_2<CommunicationRightsRepositoryImpl> {
  private final j_2<CommunicationRightsRemoteDataSource> remoteDataSourceProvider;

  public CommunicationRightsRepositoryImplFactory(j_2<CommunicationRightsRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static CommunicationRightsRepositoryImplFactory create(
      j_2<CommunicationRightsRemoteDataSource> remoteDataSourceProvider) {
    return new CommunicationRightsRepositoryImplFactory(remoteDataSourceProvider);
  }

  public static CommunicationRightsRepositoryImpl newInstance(
      CommunicationRightsRemoteDataSource remoteDataSource) {
    return new CommunicationRightsRepositoryImpl(remoteDataSource);
  }

  @Override
  public CommunicationRightsRepositoryImpl get() {
    // The data source is pulled from its provider on every call.
    return newInstance(remoteDataSourceProvider.get());
  }
}
