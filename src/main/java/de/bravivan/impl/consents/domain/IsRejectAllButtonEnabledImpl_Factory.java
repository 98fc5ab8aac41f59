/*
 * Wires IsRejectAllButtonEnabledImpl to its GetIsRejectAllButtonEnabledStatusUseCase, resolving
 * that use case from the stored provider each time get() builds a new instance.
 */
package de.bravivan.impl.consents.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.impl.consents.domain.usecase.GetIsRejectAllButtonEnabledStatusUseCase;

public final class IsRejectAllButtonEnabledImpl_Factory implements Factory<IsRejectAllButtonEnabledImpl> {
  /**
   * Held as a provider, not as a use case, so the dependency is looked up on each get() instead of
   * once when the factory is made.
   */
  private final Provider<GetIsRejectAllButtonEnabledStatusUseCase> getIsRejectAllButtonEnabledUseCaseProvider;

  public IsRejectAllButtonEnabledImpl_Factory(
      Provider<GetIsRejectAllButtonEnabledStatusUseCase> getIsRejectAllButtonEnabledUseCaseProvider) {
    this.getIsRejectAllButtonEnabledUseCaseProvider = getIsRejectAllButtonEnabledUseCaseProvider;
  }

  @Override
  public IsRejectAllButtonEnabledImpl get() {
    return newInstance(getIsRejectAllButtonEnabledUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call, because each one wraps its own provider.
   */
  public static IsRejectAllButtonEnabledImpl_Factory create(
      Provider<GetIsRejectAllButtonEnabledStatusUseCase> getIsRejectAllButtonEnabledUseCaseProvider) {
    return new IsRejectAllButtonEnabledImpl_Factory(getIsRejectAllButtonEnabledUseCaseProvider);
  }

  public static IsRejectAllButtonEnabledImpl newInstance(
      GetIsRejectAllButtonEnabledStatusUseCase getIsRejectAllButtonEnabledUseCase) {
    return new IsRejectAllButtonEnabledImpl(getIsRejectAllButtonEnabledUseCase);
  }
}
