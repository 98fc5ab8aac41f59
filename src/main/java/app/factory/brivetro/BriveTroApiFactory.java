package app.factory.brivetro;

import Ya.e_2;
import Ya.i_2;
import Ya.j_2;

import de.bravivan.brivetro.list.data.api.BriveTroApi;

import jD.y_2;

/**
 * Builds BriveTroApi from the y_2 instance through the shared
 * BriveTroApiModule. A new y_2 is requested from the provider on every get().
 */
public final class BriveTroApiFactory implements e_2<BriveTroApi> {
  private final j_2<y_2> retrofitProvider;

  public BriveTroApiFactory(j_2<y_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BriveTroApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static BriveTroApiFactory create(j_2<y_2> retrofitProvider) {
    return new BriveTroApiFactory(retrofitProvider);
  }

  public static BriveTroApi newInstance(y_2 retrofit) {
    return i_2.e(BriveTroApiModule.INSTANCE.provideBriveTroApi(retrofit));
  }
}
