/*
 * Creates CrashManagerInitializer from a Logger and GetUserChiffreUseCase; get fetches both from
 * their providers and passes them to newInstance, which builds a new initializer on each call.
 */
package app.startup;

import dagger.internal.Factory;
import dagger.internal.Provider;
import crash.reporting.Logger;
import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

public final class UserChiffreFactory implements Factory<CrashManagerInitializer> {
  /**
   * sessionProvider supplies the Logger, which is the first initializer argument.
   */
  private final Provider<Logger> sessionProvider;
  private final Provider<GetUserChiffreUseCase> getUserChiffreProvider;

  public UserChiffreFactory(Provider<Logger> provider, Provider<GetUserChiffreUseCase> provider2) {
    this.sessionProvider = provider;
    this.getUserChiffreProvider = provider2;
  }

  public static UserChiffreFactory create(Provider<Logger> provider, Provider<GetUserChiffreUseCase> provider2) {
    return new UserChiffreFactory(provider, provider2);
  }

  /**
   * The first parameter is a Logger despite the name userSessionTrackingService; it is passed
   * through first, and the chiffre use case second.
   */
  public static CrashManagerInitializer newInstance(Logger userSessionTrackingService, GetUserChiffreUseCase getUserChiffreUseCase) {
    return new CrashManagerInitializer(userSessionTrackingService, getUserChiffreUseCase);
  }

  @Override
  public CrashManagerInitializer get() {
    return newInstance(this.sessionProvider.get(), this.getUserChiffreProvider.get());
  }
}
