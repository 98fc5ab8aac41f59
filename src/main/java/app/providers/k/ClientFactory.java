package app.providers.k;

import Ya.e_2;
import Ya.i_2;
import Ya.j_2;

import android.content.Context;

import consent.UserCentricsInitializer;

/**
 * Needs only a Context; each get() asks ConsentsModule for an initializer built from it.
 */
public final class ClientFactory implements e_2<UserCentricsInitializer> {
  private final j_2<Context> contextProvider;

  public ClientFactory(j_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ClientFactory create(j_2<Context> contextProvider) {
    return new ClientFactory(contextProvider);
  }

  public static UserCentricsInitializer provideClient(Context context) {
    // The module result passes through i_2.e before it is returned.
    return i_2.e(ConsentsModule.Companion.provideInitializer(context));
  }

  @Override
  public UserCentricsInitializer get() {
    return provideClient(contextProvider.get());
  }
}
