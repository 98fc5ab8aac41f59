package app.factory.brivetro;

import Ya.e_2;
import Ya.i_2;
import Ya.j_2;

import de.bravivan.brivetro.list.data.api.SnapshotListApi;

import retrofit2.Retrofit;

/**
 * Builds SnapshotListApi from the Retrofit instance through the shared BriveTroApiModule,
 * reading the provider again on every get().
 */
public final class SnapshotListApiFactory implements e_2<SnapshotListApi> {
  private final j_2<Retrofit> retrofitProvider;

  public SnapshotListApiFactory(j_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SnapshotListApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static SnapshotListApiFactory create(j_2<Retrofit> retrofitProvider) {
    return new SnapshotListApiFactory(retrofitProvider);
  }

  public static SnapshotListApi newInstance(Retrofit retrofit) {
    return i_2.e(BriveTroApiModule.INSTANCE.provideSnapshotListApi(retrofit));
  }
}
