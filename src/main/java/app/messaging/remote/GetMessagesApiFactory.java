/*
 * Builds the GetMessagesApi from a Retrofit instance: get() pulls Retrofit from the injected
 * provider, and provideGetMessagesApi hands it to MessagesApiFactory.Companion, whose result is
 * null-checked. Each create() call makes a new factory rather than returning a shared one.
 */
package app.messaging.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.communication.messaging.data.remote.api.GetMessagesApi;

import retrofit2.Retrofit;

public final class GetMessagesApiFactory implements Factory<GetMessagesApi> {
  private final Provider<Retrofit> apiProvider;

  public GetMessagesApiFactory(Provider<Retrofit> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static GetMessagesApiFactory create(Provider<Retrofit> apiProvider) {
    return new GetMessagesApiFactory(apiProvider);
  }

  public static GetMessagesApi provideGetMessagesApi(Retrofit api) {
    // The module result is passed through Preconditions.checkNotNullFromProvides before it is returned to callers.
    return Preconditions.checkNotNullFromProvides(MessagesApiFactory.Companion.createGetMessagesApi(api));
  }

  @Override
  public GetMessagesApi get() {
    // The provider is asked again on each call, so every get() runs the module method with
    // whatever Retrofit the provider returns at that moment.
    return provideGetMessagesApi(apiProvider.get());
  }
}
