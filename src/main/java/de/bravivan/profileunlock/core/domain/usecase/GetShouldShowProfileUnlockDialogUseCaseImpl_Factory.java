/*
 * Builds GetShouldShowProfileUnlockDialogUseCaseImpl for Dagger. Its single dependency is a
 * GetNumberOfProfileUnlocksUseCase from another package, so one use case is injected into another.
 * The provider kept by the constructor or create() is queried on every get(), and the resulting
 * use case goes through newInstance, which produces a new implementation object each time.
 */
package de.bravivan.profileunlock.core.domain.usecase;

import dagger.internal.Factory;
import de.bravivan.syrafen.core.domain.usecase.GetNumberOfProfileUnlocksUseCase;

import javax.inject.Provider;

public final class GetShouldShowProfileUnlockDialogUseCaseImpl_Factory implements Factory<GetShouldShowProfileUnlockDialogUseCaseImpl> {
  private final Provider<GetNumberOfProfileUnlocksUseCase> getNumberOfProfileUnlocksUseCaseProvider;

  public GetShouldShowProfileUnlockDialogUseCaseImpl_Factory(
      Provider<GetNumberOfProfileUnlocksUseCase> getNumberOfProfileUnlocksUseCaseProvider) {
    this.getNumberOfProfileUnlocksUseCaseProvider = getNumberOfProfileUnlocksUseCaseProvider;
  }

  @Override
  public GetShouldShowProfileUnlockDialogUseCaseImpl get() {
    return newInstance(getNumberOfProfileUnlocksUseCaseProvider.get());
  }

  public static GetShouldShowProfileUnlockDialogUseCaseImpl_Factory create(
      Provider<GetNumberOfProfileUnlocksUseCase> getNumberOfProfileUnlocksUseCaseProvider) {
    return new GetShouldShowProfileUnlockDialogUseCaseImpl_Factory(getNumberOfProfileUnlocksUseCaseProvider);
  }

  /**
   * Also usable without Dagger when a GetNumberOfProfileUnlocksUseCase is already at hand.
   */
  public static GetShouldShowProfileUnlockDialogUseCaseImpl newInstance(
      GetNumberOfProfileUnlocksUseCase getNumberOfProfileUnlocksUseCase) {
    return new GetShouldShowProfileUnlockDialogUseCaseImpl(getNumberOfProfileUnlocksUseCase);
  }
}
