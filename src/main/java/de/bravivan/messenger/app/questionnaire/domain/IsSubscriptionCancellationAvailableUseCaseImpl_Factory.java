/*
 * Supplies IsSubscriptionCancellationAvailableUseCaseImpl instances through the Dagger Factory
 * interface. create returns one shared factory, and get builds a new use case on every call
 * through the class's no-argument constructor.
 */
package de.bravivan.messenger.app.questionnaire.domain;

import dagger.internal.Factory;

public final class IsSubscriptionCancellationAvailableUseCaseImpl_Factory implements Factory<IsSubscriptionCancellationAvailableUseCaseImpl> {
  public static IsSubscriptionCancellationAvailableUseCaseImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static IsSubscriptionCancellationAvailableUseCaseImpl newInstance() {
    return new IsSubscriptionCancellationAvailableUseCaseImpl();
  }

  @Override
  public IsSubscriptionCancellationAvailableUseCaseImpl get() {
    return newInstance();
  }

  /**
   * The holder class is loaded, and INSTANCE built, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final IsSubscriptionCancellationAvailableUseCaseImpl_Factory INSTANCE = new IsSubscriptionCancellationAvailableUseCaseImpl_Factory();

    static IsSubscriptionCancellationAvailableUseCaseImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
