/*
 * Supplies LoadProfileUnlocksChecker instances to Dagger. The three providers given to the
 * constructor or create are stored untouched, and only get() resolves them, once each per call. It
 * passes the scope, the load use case and the value-compensation use case to newInstance in that
 * order. newInstance calls the checker constructor directly, so callers that already hold the
 * three objects can use it as well.
 */
package app.unlock;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.auth.domain.usecase.UserHasToAcceptValueCompensationUseCase;
import de.bravivan.contract.profileunlock.domain.usecase.LoadProfileUnlocksUseCase;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds LoadProfileUnlocksChecker from a CoroutineScope provider and two use case providers.
 */
public final class UnlockProfileStateFactory implements Factory<LoadProfileUnlocksChecker> {
  /**
   * The scope is resolved on each get() call like the use cases; whether two checkers share one
   * scope depends on how that binding is scoped.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<LoadProfileUnlocksUseCase> loadProfileUnlocksUseCaseProvider2;

  private final Provider<UserHasToAcceptValueCompensationUseCase> userHasToAcceptValueCompensationUseCaseProvider3;

  public UnlockProfileStateFactory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<LoadProfileUnlocksUseCase> loadProfileUnlocksUseCaseProvider2,
      Provider<UserHasToAcceptValueCompensationUseCase> userHasToAcceptValueCompensationUseCaseProvider3) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.loadProfileUnlocksUseCaseProvider2 = loadProfileUnlocksUseCaseProvider2;
    this.userHasToAcceptValueCompensationUseCaseProvider3 = userHasToAcceptValueCompensationUseCaseProvider3;
  }

  public static UnlockProfileStateFactory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<LoadProfileUnlocksUseCase> loadProfileUnlocksUseCaseProvider2,
      Provider<UserHasToAcceptValueCompensationUseCase> userHasToAcceptValueCompensationUseCaseProvider3) {
    return new UnlockProfileStateFactory(coroutineScopeProvider, loadProfileUnlocksUseCaseProvider2, userHasToAcceptValueCompensationUseCaseProvider3);
  }

  public static LoadProfileUnlocksChecker newInstance(CoroutineScope coroutineScope,
      LoadProfileUnlocksUseCase loadProfileUnlocksUseCase,
      UserHasToAcceptValueCompensationUseCase userHasToAcceptValueCompensationUseCase) {
    return new LoadProfileUnlocksChecker(coroutineScope, loadProfileUnlocksUseCase, userHasToAcceptValueCompensationUseCase);
  }

  /**
   * Each call builds a new checker, and the factory itself keeps no instance.
   */
  @Override
  public LoadProfileUnlocksChecker get() {
    return newInstance(coroutineScopeProvider.get(), loadProfileUnlocksUseCaseProvider2.get(), userHasToAcceptValueCompensationUseCaseProvider3.get());
  }
}
