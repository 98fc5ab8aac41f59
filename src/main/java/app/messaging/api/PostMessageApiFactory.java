/*
 * Dagger factory for PostMessageApi that combines a MessagingApiProvidesModule instance, held as
 * is, with a Retrofit provider resolved on every get.
 */
package app.messaging.api;

import de.bravivan.messaging.base.data.remote.api.PostMessageApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class PostMessageApiFactory implements Factory<PostMessageApi> {
  /**
   * Module object supplied once at construction and reused for every call.
   */
  private final MessagingApiProvidesModule apiProvider;

  private final Provider<Retrofit> retrofitProvider;

  public PostMessageApiFactory(MessagingApiProvidesModule apiProvider,
      Provider<Retrofit> retrofitProvider) {
    this.apiProvider = apiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static PostMessageApiFactory create(MessagingApiProvidesModule apiProvider,
      Provider<Retrofit> retrofitProvider) {
    return new PostMessageApiFactory(apiProvider, retrofitProvider);
  }

  public static PostMessageApi provide(MessagingApiProvidesModule apiProvider, Retrofit retrofit) {
    // The module builds the API from the given Retrofit; a null result fails with a
    // NullPointerException instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(apiProvider.providePostMessageApi(retrofit));
  }

  @Override
  public PostMessageApi get() {
    return provide(apiProvider, retrofitProvider.get());
  }
}
