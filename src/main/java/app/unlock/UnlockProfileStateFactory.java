package app.unlock;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.contract.auth.domain.usecase.UserHasToAcceptValueCompensationUseCase;
import de.bravivan.contract.profileunlock.domain.usecase.LoadProfileUnlocksUseCase;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds LoadProfileUnlocksChecker from a CoroutineScope provider and two use case providers.
 */
public final class UnlockProfileStateFactory implements e_2<LoadProfileUnlocksChecker> {
  private final j_2<CoroutineScope> coroutineScopeProvider;

  private final j_2<LoadProfileUnlocksUseCase> loadProfileUnlocksUseCaseProvider2;

  private final j_2<UserHasToAcceptValueCompensationUseCase> userHasToAcceptValueCompensationUseCaseProvider3;

  public UnlockProfileStateFactory(j_2<CoroutineScope> coroutineScopeProvider,
      j_2<LoadProfileUnlocksUseCase> loadProfileUnlocksUseCaseProvider2,
      j_2<UserHasToAcceptValueCompensationUseCase> userHasToAcceptValueCompensationUseCaseProvider3) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.loadProfileUnlocksUseCaseProvider2 = loadProfileUnlocksUseCaseProvider2;
    this.userHasToAcceptValueCompensationUseCaseProvider3 = userHasToAcceptValueCompensationUseCaseProvider3;
  }

  public static UnlockProfileStateFactory create(j_2<CoroutineScope> coroutineScopeProvider,
      j_2<LoadProfileUnlocksUseCase> loadProfileUnlocksUseCaseProvider2,
      j_2<UserHasToAcceptValueCompensationUseCase> userHasToAcceptValueCompensationUseCaseProvider3) {
    return new UnlockProfileStateFactory(coroutineScopeProvider, loadProfileUnlocksUseCaseProvider2, userHasToAcceptValueCompensationUseCaseProvider3);
  }

  /**
   * The three arguments are passed straight to the checker constructor in this order.
   */
  public static LoadProfileUnlocksChecker newInstance(CoroutineScope coroutineScope,
      LoadProfileUnlocksUseCase loadProfileUnlocksUseCase,
      UserHasToAcceptValueCompensationUseCase userHasToAcceptValueCompensationUseCase) {
    return new LoadProfileUnlocksChecker(coroutineScope, loadProfileUnlocksUseCase, userHasToAcceptValueCompensationUseCase);
  }

  @Override
  public LoadProfileUnlocksChecker get() {
    // Each get resolves all three providers and constructs a new checker; nothing is cached here.
    return newInstance(coroutineScopeProvider.get(), loadProfileUnlocksUseCaseProvider2.get(), userHasToAcceptValueCompensationUseCaseProvider3.get());
  }
}
