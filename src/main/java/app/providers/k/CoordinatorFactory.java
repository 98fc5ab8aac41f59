/*
 * Builds the UsercentricsManager from a UserCentricsInitializer and a LocaleProvider, each pulled
 * from its own provider on every get(). provideCoordinator hands both to
 * ConsentsModule.Companion.provideCoordinator and null-checks what comes back, and create()
 * returns a new factory on each call.
 */
package app.providers.k;

import app.consents.UsercentricsManager;

import app.screen.LocaleProvider;

import consent.UserCentricsInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorFactory implements Factory<UsercentricsManager> {
  private final Provider<UserCentricsInitializer> clientProvider;

  private final Provider<LocaleProvider> settingsProvider;

  public CoordinatorFactory(
      Provider<UserCentricsInitializer> clientProvider, Provider<LocaleProvider> settingsProvider) {
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
  }

  public static CoordinatorFactory create(
      Provider<UserCentricsInitializer> clientProvider, Provider<LocaleProvider> settingsProvider) {
    return new CoordinatorFactory(clientProvider, settingsProvider);
  }

  public static UsercentricsManager provideCoordinator(
      UserCentricsInitializer client, LocaleProvider settings) {
    // Client comes first and settings second, as the module method expects; the result passes
    // through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ConsentsModule.Companion.provideCoordinator(client, settings));
  }

  @Override
  public UsercentricsManager get() {
    // The client provider is called before the settings provider because Java evaluates arguments
    // left to right, which matters only if either provider has side effects when it is called.
    return provideCoordinator(clientProvider.get(), settingsProvider.get());
  }
}
