package app.messaging.remote;

import dagger.internal.Factory;
import Ya.i_2;
import dagger.internal.Provider;

import de.bravivan.communication.messaging.data.remote.api.GetMessagesApi;

import retrofit2.Retrofit;

/**
 * Resolves the API dependency lazily from its provider on each get(), so every call yields a newly
 * created GetMessagesApi.
 */
public final class GetMessagesApiFactory implements Factory<GetMessagesApi> {
  private final Provider<Retrofit> apiProvider;

  public GetMessagesApiFactory(Provider<Retrofit> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static GetMessagesApiFactory create(Provider<Retrofit> apiProvider) {
    return new GetMessagesApiFactory(apiProvider);
  }

  public static GetMessagesApi provideGetMessagesApi(Retrofit api) {
    // The module result is passed through i_2.e before it is returned to callers.
    return i_2.e(MessagesApiFactory.Companion.createGetMessagesApi(api));
  }

  @Override
  public GetMessagesApi get() {
    return provideGetMessagesApi(apiProvider.get());
  }
}
