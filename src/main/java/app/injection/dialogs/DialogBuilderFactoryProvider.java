/*
 * Hands out one shared provider whose get() calls newInstance, so each call builds a fresh
 * DialogBuilderFactory.
 */
package app.injection.dialogs;

import dagger.internal.Factory;

import app.injection.factories2.DialogBuilderFactory;

public final class DialogBuilderFactoryProvider implements Factory<DialogBuilderFactory> {
  public static DialogBuilderFactoryProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogBuilderFactory newInstance() {
    return new DialogBuilderFactory();
  }

  @Override
  public DialogBuilderFactory get() {
    return newInstance();
  }

  /**
   * The nested holder creates the shared provider only when instance() first runs, relying on
   * class initialization.
   */
  private static final class InstanceHolder {
    static final DialogBuilderFactoryProvider INSTANCE = new DialogBuilderFactoryProvider();
  }
}
