/*
 * Provides RenewVerificationCodeApi by delegating construction to the static factory field of
 * RenewVerificationCodeApiModule. The RestClient it passes along is fetched from retrofitProvider
 * on each get().
 */
package app.injection.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.authentication.dialog.resend.data.remote.RenewVerificationCodeApi;

import http.RestClient;

public final class RenewVerificationCodeApiFactory implements Factory<RenewVerificationCodeApi> {
  private final Provider<RestClient> retrofitProvider;

  public RenewVerificationCodeApiFactory(Provider<RestClient> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static RenewVerificationCodeApiFactory create(Provider<RestClient> retrofitProvider) {
    return new RenewVerificationCodeApiFactory(retrofitProvider);
  }

  public static RenewVerificationCodeApi newInstance(RestClient retrofit) {
    // checkNotNull makes a null result from provide fail here with a NullPointerException, so null
    // never reaches the graph.
    return Preconditions.checkNotNull(RenewVerificationCodeApiModule.factory.provide(retrofit));
  }

  @Override
  public RenewVerificationCodeApi get() {
    return newInstance(retrofitProvider.get());
  }
}
