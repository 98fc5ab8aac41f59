/*
 * Obtains a LogoutApi on each get() by calling provideLogoutApi() on a held LogoutApiProvider. The
 * Retrofit it passes in is resolved from its provider at that moment.
 */
package app.providers.logout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.logout.data.remote.api.LogoutApi;

import retrofit2.Retrofit;

public final class LogoutApiFactory implements Factory<LogoutApi> {
  /**
   * Held as the object itself, not as a Provider, so every get() calls into the same module
   * instance.
   */
  private final LogoutApiProvider apiBuilderProvider;

  private final Provider<Retrofit> retrofitProvider;

  public LogoutApiFactory(LogoutApiProvider apiBuilderProvider,
      Provider<Retrofit> retrofitProvider) {
    this.apiBuilderProvider = apiBuilderProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogoutApi get() {
    return newInstance(apiBuilderProvider, retrofitProvider.get());
  }

  public static LogoutApiFactory create(LogoutApiProvider apiBuilderProvider,
      Provider<Retrofit> retrofitProvider) {
    return new LogoutApiFactory(apiBuilderProvider, retrofitProvider);
  }

  /**
   * If provideLogoutApi() returns null, checkNotNullFromProvides throws NullPointerException, so
   * null never reaches the caller.
   */
  public static LogoutApi newInstance(LogoutApiProvider apiBuilderProvider, Retrofit retrofit) {
    // Preconditions.checkNotNullFromProvides wraps the module result; the returned LogoutApi is what this factory hands out, built
    // from the Retrofit value resolved on each get().
    return Preconditions.checkNotNullFromProvides(apiBuilderProvider.provideLogoutApi(retrofit));
  }
}
