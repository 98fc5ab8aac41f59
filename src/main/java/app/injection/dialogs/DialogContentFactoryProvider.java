/*
 * Hands out one shared provider; get() delegates to newInstance, which constructs a new
 * DialogContentFactory on each call.
 */
package app.injection.dialogs;

import dagger.internal.Factory;

public final class DialogContentFactoryProvider implements Factory<DialogContentFactory> {
  public static DialogContentFactoryProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogContentFactory newInstance() {
    return new DialogContentFactory();
  }

  @Override
  public DialogContentFactory get() {
    return newInstance();
  }

  /**
   * The holder class is initialized on first use of instance(), creating the single provider
   * exactly once.
   */
  private static final class InstanceHolder {
    static final DialogContentFactoryProvider INSTANCE = new DialogContentFactoryProvider();
  }
}
