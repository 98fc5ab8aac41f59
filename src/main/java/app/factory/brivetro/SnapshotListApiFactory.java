package app.factory.brivetro;

import Ya.e_2;
import Ya.i_2;
import Ya.j_2;

import de.bravivan.brivetro.list.data.api.SnapshotListApi;

import jD.y_2;

/**
 * Builds SnapshotListApi from the y_2 instance through the shared BriveTroApiModule,
 * reading the provider again on every get().
 */
public final class SnapshotListApiFactory implements e_2<SnapshotListApi> {
  private final j_2<y_2> retrofitProvider;

  public SnapshotListApiFactory(j_2<y_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SnapshotListApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static SnapshotListApiFactory create(j_2<y_2> retrofitProvider) {
    return new SnapshotListApiFactory(retrofitProvider);
  }

  public static SnapshotListApi newInstance(y_2 retrofit) {
    return i_2.e(BriveTroApiModule.INSTANCE.provideSnapshotListApi(retrofit));
  }
}
