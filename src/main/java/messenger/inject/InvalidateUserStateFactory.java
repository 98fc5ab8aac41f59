/*
 * Obtains a ReAuthenticationUseCase from UserEventsModule.provideSessionCleaner. The module
 * instance is held directly. The user-state invalidation use case, the OAuth authenticator and the
 * paywall offer cache reset use case come from providers that get() resolves once each per call.
 * newInstance then invokes the module method with those three objects in that order, and callers
 * receive whatever the module builds from them.
 */
package messenger.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.providers.auth.OAuthAuthenticatorImpl;

import auth.session.ReAuthenticationUseCase;

import de.bravivan.messenger.user.state.domain.usecase.InvalidateUserStateUseCase;
import de.bravivan.payment.contract.inapppurchase.domain.usecase.ResetPaywallOfferCacheUseCase;

public final class InvalidateUserStateFactory implements Factory<ReAuthenticationUseCase> {
  /**
   * This is a plain module reference, not a Provider: the same module object serves every get()
   * call and is never fetched again.
   */
  private final UserEventsModule userEventsModule;

  private final Provider<InvalidateUserStateUseCase> invalidateUserStateUseCaseProvider2;

  private final Provider<OAuthAuthenticatorImpl> oAuthAuthenticatorProvider3;

  private final Provider<ResetPaywallOfferCacheUseCase> resetPaywallOfferCacheUseCaseProvider4;

  public InvalidateUserStateFactory(UserEventsModule userEventsModule,
      Provider<InvalidateUserStateUseCase> invalidateUserStateUseCaseProvider2,
      Provider<OAuthAuthenticatorImpl> oAuthAuthenticatorProvider3,
      Provider<ResetPaywallOfferCacheUseCase> resetPaywallOfferCacheUseCaseProvider4) {
    this.userEventsModule = userEventsModule;
    this.invalidateUserStateUseCaseProvider2 = invalidateUserStateUseCaseProvider2;
    this.oAuthAuthenticatorProvider3 = oAuthAuthenticatorProvider3;
    this.resetPaywallOfferCacheUseCaseProvider4 = resetPaywallOfferCacheUseCaseProvider4;
  }

  public static InvalidateUserStateFactory create(UserEventsModule userEventsModule,
      Provider<InvalidateUserStateUseCase> invalidateUserStateUseCaseProvider2,
      Provider<OAuthAuthenticatorImpl> oAuthAuthenticatorProvider3,
      Provider<ResetPaywallOfferCacheUseCase> resetPaywallOfferCacheUseCaseProvider4) {
    return new InvalidateUserStateFactory(userEventsModule, invalidateUserStateUseCaseProvider2, oAuthAuthenticatorProvider3, resetPaywallOfferCacheUseCaseProvider4);
  }

  /**
   * The module result passes through Preconditions.checkNotNullFromProvides before it is returned; that call stays on the path of
   * every instance this factory yields.
   */
  public static ReAuthenticationUseCase newInstance(UserEventsModule userEventsModule,
      InvalidateUserStateUseCase invalidateUserStateUseCase,
      OAuthAuthenticatorImpl oAuthAuthenticator,
      ResetPaywallOfferCacheUseCase resetPaywallOfferCacheUseCase) {
    // If provideSessionCleaner returns null, checkNotNullFromProvides throws a
    // NullPointerException instead of returning it, so no caller receives null from this path.
    return Preconditions.checkNotNullFromProvides(userEventsModule.provideSessionCleaner(invalidateUserStateUseCase, oAuthAuthenticator, resetPaywallOfferCacheUseCase));
  }

  @Override
  public ReAuthenticationUseCase get() {
    // Each get() calls the module method again; any caching of the cleaner lies with the module or
    // the binding scope, not here.
    return newInstance(userEventsModule, invalidateUserStateUseCaseProvider2.get(), oAuthAuthenticatorProvider3.get(), resetPaywallOfferCacheUseCaseProvider4.get());
  }
}
