/*
 * Creates CommunicationRightsRepositoryImpl around one CommunicationRightsRemoteDataSource. The
 * factory stores a provider of the data source, and each get() fetches it and passes it to
 * newInstance, which calls the repository constructor. The data source is not fetched until get()
 * runs, and every call returns a new repository object.
 */
package communication.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import communication.rights.CommunicationRightsRemoteDataSource;

import ue.di.CommunicationRightsRepositoryImpl;

public final class CommunicationRightsRepositoryImplFactory implements Factory<CommunicationRightsRepositoryImpl> {
  private final Provider<CommunicationRightsRemoteDataSource> remoteDataSourceProvider;

  public CommunicationRightsRepositoryImplFactory(Provider<CommunicationRightsRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static CommunicationRightsRepositoryImplFactory create(
      Provider<CommunicationRightsRemoteDataSource> remoteDataSourceProvider) {
    return new CommunicationRightsRepositoryImplFactory(remoteDataSourceProvider);
  }

  public static CommunicationRightsRepositoryImpl newInstance(
      CommunicationRightsRemoteDataSource remoteDataSource) {
    return new CommunicationRightsRepositoryImpl(remoteDataSource);
  }

  @Override
  public CommunicationRightsRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }
}
