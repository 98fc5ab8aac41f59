/*
 * Builds a CommunicationRightsRemoteDataSourceImpl from an API and a mapper. The constructor only
 * stores the two providers. Each get() asks both providers, API first, and passes the results to
 * newInstance, which calls the data source constructor, so every get() returns a new object.
 */
package communication.rights;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.communication.rights.CommunicationRightsMapper;

import de.bravivan.communication.rights.data.remote.CommunicationRightsApi;

public final class CommunicationRightsFactory implements Factory<CommunicationRightsRemoteDataSourceImpl> {
  private final Provider<CommunicationRightsApi> apiProvider;

  /**
   * Supplies the CommunicationRightsMapper that becomes the data source's second constructor
   * argument.
   */
  private final Provider<CommunicationRightsMapper> rightsProvider;

  public CommunicationRightsFactory(Provider<CommunicationRightsApi> apiProvider,
      Provider<CommunicationRightsMapper> rightsProvider) {
    this.apiProvider = apiProvider;
    this.rightsProvider = rightsProvider;
  }

  public static CommunicationRightsFactory create(
      Provider<CommunicationRightsApi> apiProvider,
      Provider<CommunicationRightsMapper> rightsProvider) {
    return new CommunicationRightsFactory(apiProvider, rightsProvider);
  }

  public static CommunicationRightsRemoteDataSourceImpl newInstance(
      CommunicationRightsApi api, CommunicationRightsMapper rightsMapper) {
    return new CommunicationRightsRemoteDataSourceImpl(api, rightsMapper);
  }

  @Override
  public CommunicationRightsRemoteDataSourceImpl get() {
    return newInstance(apiProvider.get(), rightsProvider.get());
  }
}
