/*
 * Dagger factory that obtains a DeleteMessageApi from a Retrofit instance through
 * MessagingApiModule.DeleteMessageApiProvider, resolving Retrofit on every get.
 */
package app.messaging.api;

import de.bravivan.messaging.base.data.remote.api.DeleteMessageApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class DeleteMessageApiFactory implements Factory<DeleteMessageApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DeleteMessageApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static DeleteMessageApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DeleteMessageApiFactory(retrofitProvider);
  }

  public static DeleteMessageApi provide(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing API fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(MessagingApiModule.DeleteMessageApiProvider.provideDeleteMessageApi(retrofit));
  }

  @Override
  public DeleteMessageApi get() {
    return provide(retrofitProvider.get());
  }
}
