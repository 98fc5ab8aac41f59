/*
 * Dagger factory that takes a GetMessagesApi from its provider on each get() call and wraps it in
 * a new GetMessagesRemoteDataSource.
 */
package app.inject.messaging;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.communication.messaging.data.remote.api.GetMessagesApi;

public final class MessagesApiFactory implements Factory<GetMessagesRemoteDataSource> {
  /**
   * Read only inside get(), not at construction, so the API is resolved when a data source is
   * requested.
   */
  private final Provider<GetMessagesApi> apiProvider;

  public MessagesApiFactory(Provider<GetMessagesApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetMessagesRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static MessagesApiFactory create(Provider<GetMessagesApi> apiProvider) {
    return new MessagesApiFactory(apiProvider);
  }

  public static GetMessagesRemoteDataSource newInstance(GetMessagesApi api) {
    return new GetMessagesRemoteDataSource(api);
  }
}
