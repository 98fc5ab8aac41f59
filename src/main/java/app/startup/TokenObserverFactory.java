/*
 * Creates TokenObserverInitializer from AddTokenObserverUseCase and a whole Set of
 * OAuthTokenObserver; get fetches both from their providers and hands them to newInstance.
 */
package app.startup;

import dagger.internal.Factory;
import dagger.internal.Provider;
import de.bravivan.contract.auth.domain.usecase.AddTokenObserverUseCase;
import de.bravivan.contract.auth.domain.usecase.OAuthTokenObserver;
import java.util.Set;

public final class TokenObserverFactory implements Factory<TokenObserverInitializer> {
  private final Provider<AddTokenObserverUseCase> addTokenObserverProvider;
  private final Provider<Set<OAuthTokenObserver>> tokenObserversProvider;

  public TokenObserverFactory(Provider<AddTokenObserverUseCase> provider, Provider<Set<OAuthTokenObserver>> provider2) {
    this.addTokenObserverProvider = provider;
    this.tokenObserversProvider = provider2;
  }

  public static TokenObserverFactory create(Provider<AddTokenObserverUseCase> provider, Provider<Set<OAuthTokenObserver>> provider2) {
    return new TokenObserverFactory(provider, provider2);
  }

  /**
   * The set is passed on as given, with no filtering or copying here; an empty set still yields an
   * initializer.
   */
  public static TokenObserverInitializer newInstance(AddTokenObserverUseCase addTokenObserverUseCase, Set<OAuthTokenObserver> set) {
    return new TokenObserverInitializer(addTokenObserverUseCase, set);
  }

  @Override
  public TokenObserverInitializer get() {
    // The set comes from its provider on each get, so its contents reflect that provider's binding
    // at call time.
    return newInstance(this.addTokenObserverProvider.get(), this.tokenObserversProvider.get());
  }
}
