/*
 * Turns a Retrofit instance into MyUserApi by delegating to MyUserApiModule. get() fetches
 * Retrofit from its provider and routes it through the static provideMyUserApi, which callers
 * already holding a Retrofit can use directly.
 */
package di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.user.data.remote.MyUserApi;

import retrofit2.Retrofit;

/**
 * Builds MyUserApi from a Retrofit instance; each get() asks the module again and keeps nothing.
 */
public final class MyUserApiFactory implements Factory<MyUserApi> {
  private final MyUserApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MyUserApiFactory(MyUserApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static MyUserApiFactory create(MyUserApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MyUserApiFactory(module, retrofitProvider);
  }

  public static MyUserApi provideMyUserApi(MyUserApiModule module,
      Retrofit retrofit) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNull(module.provideMyUserApi(retrofit));
  }

  @Override
  public MyUserApi get() {
    return provideMyUserApi(module, retrofitProvider.get());
  }
}
