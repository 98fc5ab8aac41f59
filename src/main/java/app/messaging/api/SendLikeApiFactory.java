/*
 * Dagger factory for SendLikeApi built like the post message factory: the stored
 * MessagingApiProvidesModule receives a Retrofit resolved per get, and its provideSendLikeApi
 * result is null checked.
 */
package app.messaging.api;

import de.bravivan.messaging.base.data.remote.api.SendLikeApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class SendLikeApiFactory implements Factory<SendLikeApi> {
  private final MessagingApiProvidesModule apiProvider;

  /**
   * Queried on each get, so the Retrofit in use is whatever this provider returns at that time.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SendLikeApiFactory(MessagingApiProvidesModule apiProvider,
      Provider<Retrofit> retrofitProvider) {
    this.apiProvider = apiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static SendLikeApiFactory create(MessagingApiProvidesModule apiProvider,
      Provider<Retrofit> retrofitProvider) {
    return new SendLikeApiFactory(apiProvider, retrofitProvider);
  }

  public static SendLikeApi provide(MessagingApiProvidesModule apiProvider, Retrofit retrofit) {
    // Throws a NullPointerException if provideSendLikeApi returns null.
    return Preconditions.checkNotNullFromProvides(apiProvider.provideSendLikeApi(retrofit));
  }

  @Override
  public SendLikeApi get() {
    return provide(apiProvider, retrofitProvider.get());
  }
}
