package di.user;

import di.common.Factory;
import di.common.NullChecks;
import di.common.Provider;

import de.bravivan.user.data.remote.MyUserApi;

import jD.y_2;

/**
 * Builds MyUserApi from a y_2 instance; each get() asks the module again and keeps nothing.
 */
public final class MyUserApiFactory implements Factory<MyUserApi> {
  private final MyUserApiModule module;

  private final Provider<y_2> retrofitProvider;

  public MyUserApiFactory(MyUserApiModule module, Provider<y_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static MyUserApiFactory create(MyUserApiModule module,
      Provider<y_2> retrofitProvider) {
    return new MyUserApiFactory(module, retrofitProvider);
  }

  public static MyUserApi provideMyUserApi(MyUserApiModule module,
      y_2 retrofit) {
    // A null from the module fails here rather than later at a call site.
    return NullChecks.checkNotNull(module.provideMyUserApi(retrofit));
  }

  @Override
  public MyUserApi get() {
    return provideMyUserApi(module, retrofitProvider.get());
  }
}
