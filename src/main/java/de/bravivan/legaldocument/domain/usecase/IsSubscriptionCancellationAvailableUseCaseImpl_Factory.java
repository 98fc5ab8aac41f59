/*
 * Supplies IsSubscriptionCancellationAvailableUseCaseImpl objects with no dependencies: create
 * returns one shared factory from InstanceHolder, and each get builds a new use case through
 * newInstance.
 */
package de.bravivan.legaldocument.domain.usecase;

import dagger.internal.Factory;

public final class IsSubscriptionCancellationAvailableUseCaseImpl_Factory implements Factory<IsSubscriptionCancellationAvailableUseCaseImpl> {
  @Override
  public IsSubscriptionCancellationAvailableUseCaseImpl get() {
    return newInstance();
  }

  public static IsSubscriptionCancellationAvailableUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsSubscriptionCancellationAvailableUseCaseImpl newInstance() {
    return new IsSubscriptionCancellationAvailableUseCaseImpl();
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first create call that loads this holder.
     */
    static final IsSubscriptionCancellationAvailableUseCaseImpl_Factory INSTANCE = new IsSubscriptionCancellationAvailableUseCaseImpl_Factory();
  }
}
