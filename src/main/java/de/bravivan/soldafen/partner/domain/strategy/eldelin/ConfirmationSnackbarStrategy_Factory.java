/*
 * Supplies ConfirmationSnackbarStrategy without dependencies: every get() or newInstance call
 * builds a fresh strategy, whereas create() reuses one factory.
 */
package de.bravivan.soldafen.partner.domain.strategy.eldelin;

import dagger.internal.Factory;

public final class ConfirmationSnackbarStrategy_Factory implements Factory<ConfirmationSnackbarStrategy> {
  @Override
  public ConfirmationSnackbarStrategy get() {
    return newInstance();
  }

  public static ConfirmationSnackbarStrategy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmationSnackbarStrategy newInstance() {
    return new ConfirmationSnackbarStrategy();
  }

  /**
   * Initialized lazily on first access from create(), so exactly one factory exists.
   */
  private static final class InstanceHolder {
    static final ConfirmationSnackbarStrategy_Factory INSTANCE = new ConfirmationSnackbarStrategy_Factory();
  }
}
