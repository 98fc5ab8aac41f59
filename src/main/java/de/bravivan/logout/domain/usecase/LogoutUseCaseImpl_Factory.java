/*
 * Builds LogoutUseCaseImpl objects for Dagger from three providers: the logout repository, an
 * authentication-check use case, and a set of post-logout listeners. get() resolves all three and
 * hands them to newInstance, which passes them to the constructor in the same order.
 */
package de.bravivan.logout.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.auth.domain.usecase.IsUserAuthenticatedUseCase;
import de.bravivan.contract.logout.domain.listener.PostLogoutListener;
import de.bravivan.logout.domain.repository.LogoutRepository;

import java.util.Set;

public final class LogoutUseCaseImpl_Factory implements Factory<LogoutUseCaseImpl> {
  private final Provider<LogoutRepository> logoutRepositoryProvider;

  private final Provider<IsUserAuthenticatedUseCase> isUserAuthenticatedProvider;

  /**
   * The listener set arrives whole from one provider, so its contents, including whether it is
   * empty, are fixed by the binding that supplies it.
   */
  private final Provider<Set<PostLogoutListener>> postLogoutListenerSetProvider;

  public LogoutUseCaseImpl_Factory(Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<IsUserAuthenticatedUseCase> isUserAuthenticatedProvider,
      Provider<Set<PostLogoutListener>> postLogoutListenerSetProvider) {
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.isUserAuthenticatedProvider = isUserAuthenticatedProvider;
    this.postLogoutListenerSetProvider = postLogoutListenerSetProvider;
  }

  @Override
  public LogoutUseCaseImpl get() {
    // Java evaluates arguments left to right, so the repository is resolved first, then the
    // authentication check, then the listener set.
    return newInstance(logoutRepositoryProvider.get(), isUserAuthenticatedProvider.get(), postLogoutListenerSetProvider.get());
  }

  public static LogoutUseCaseImpl_Factory create(
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<IsUserAuthenticatedUseCase> isUserAuthenticatedProvider,
      Provider<Set<PostLogoutListener>> postLogoutListenerSetProvider) {
    return new LogoutUseCaseImpl_Factory(logoutRepositoryProvider, isUserAuthenticatedProvider, postLogoutListenerSetProvider);
  }

  public static LogoutUseCaseImpl newInstance(LogoutRepository logoutRepository,
      IsUserAuthenticatedUseCase isUserAuthenticated,
      Set<PostLogoutListener> postLogoutListenerSet) {
    return new LogoutUseCaseImpl(logoutRepository, isUserAuthenticated, postLogoutListenerSet);
  }
}
