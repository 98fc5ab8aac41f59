/*
 * Exposes the SnapshotListApi Retrofit service as an injectable binding; create() wraps a Retrofit
 * provider, and both get() and newInstance end in the same module call.
 */
package app.factory.brivetro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.brivetro.list.data.api.SnapshotListApi;

import retrofit2.Retrofit;

/**
 * Builds SnapshotListApi from the Retrofit instance through the shared BriveTroApiModule,
 * reading the provider again on every get().
 */
public final class SnapshotListApiFactory implements Factory<SnapshotListApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SnapshotListApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SnapshotListApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static SnapshotListApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new SnapshotListApiFactory(retrofitProvider);
  }

  public static SnapshotListApi newInstance(Retrofit retrofit) {
    // checkNotNullFromProvides makes a null return from the module fail here with an exception
    // instead of handing null on to whoever injects SnapshotListApi.
    return Preconditions.checkNotNullFromProvides(BriveTroApiModule.INSTANCE.provideSnapshotListApi(retrofit));
  }
}
