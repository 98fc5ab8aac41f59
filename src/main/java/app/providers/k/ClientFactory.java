/*
 * Obtains a UserCentricsInitializer by passing a Context from the injected provider to
 * ConsentsModule.Companion.provideInitializer and null-checking the result. get() reads the
 * provider again on each call, and create() returns a new factory every time.
 */
package app.providers.k;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import consent.UserCentricsInitializer;

public final class ClientFactory implements Factory<UserCentricsInitializer> {
  private final Provider<Context> contextProvider;

  public ClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ClientFactory create(Provider<Context> contextProvider) {
    return new ClientFactory(contextProvider);
  }

  public static UserCentricsInitializer provideClient(Context context) {
    // The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ConsentsModule.Companion.provideInitializer(context));
  }

  @Override
  public UserCentricsInitializer get() {
    // The Context is fetched anew for each call, so the module method sees whatever the provider
    // currently supplies.
    return provideClient(contextProvider.get());
  }
}
