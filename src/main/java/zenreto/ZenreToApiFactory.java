/*
 * Turns a Retrofit instance into a ZenreToApi by calling provideZenreToApi on the
 * ZenreToModule.INSTANCE object and null-checking the result. The class holds no module field, so
 * every call goes through that single static instance.
 */
package zenreto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.messaging.zenreto.data.ZenreToApi;

import retrofit2.Retrofit;

public final class ZenreToApiFactory implements Factory<ZenreToApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ZenreToApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ZenreToApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ZenreToApiFactory(retrofitProvider);
  }

  public static ZenreToApi provideApi(Retrofit retrofit) {
    return Preconditions.checkNotNull(ZenreToModule.INSTANCE.provideZenreToApi(retrofit));
  }

  @Override
  public ZenreToApi get() {
    return provideApi(retrofitProvider.get());
  }
}
