/*
 * Dagger factory that builds an IsRejectAllButtonEnabledImpl from a
 * GetIsRejectAllButtonEnabledStatusUseCase. create keeps the use case's Provider. get asks that
 * Provider for a use case on each call and passes it to newInstance, which only runs the
 * constructor, so every get returns a new IsRejectAllButtonEnabledImpl.
 */
package de.bravivan.messenger.tracking.domain;

import de.bravivan.contract.tracking.privacysettings.domain.GetIsRejectAllButtonEnabledStatusUseCase;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class IsRejectAllButtonEnabledImpl_Factory implements Factory<IsRejectAllButtonEnabledImpl> {
  /**
   * The field and the create parameter leave "Status" out of their names, but they hold a Provider
   * of GetIsRejectAllButtonEnabledStatusUseCase.
   */
  private final Provider<GetIsRejectAllButtonEnabledStatusUseCase> getIsRejectAllButtonEnabledUseCaseProvider;

  public IsRejectAllButtonEnabledImpl_Factory(
      Provider<GetIsRejectAllButtonEnabledStatusUseCase> getIsRejectAllButtonEnabledUseCaseProvider) {
    this.getIsRejectAllButtonEnabledUseCaseProvider = getIsRejectAllButtonEnabledUseCaseProvider;
  }

  public static IsRejectAllButtonEnabledImpl_Factory create(
      Provider<GetIsRejectAllButtonEnabledStatusUseCase> getIsRejectAllButtonEnabledUseCaseProvider) {
    return new IsRejectAllButtonEnabledImpl_Factory(getIsRejectAllButtonEnabledUseCaseProvider);
  }

  public static IsRejectAllButtonEnabledImpl newInstance(
      GetIsRejectAllButtonEnabledStatusUseCase getIsRejectAllButtonEnabledStatusUseCase) {
    return new IsRejectAllButtonEnabledImpl(getIsRejectAllButtonEnabledStatusUseCase);
  }

  @Override
  public IsRejectAllButtonEnabledImpl get() {
    return newInstance(getIsRejectAllButtonEnabledUseCaseProvider.get());
  }
}
