/*
 * Stateless singleton Dagger factory whose get builds a new DispatcherProvider on every call with
 * no arguments; the holder class lazily creates the single factory instance.
 */
package app.messaging.module;

import dagger.internal.Factory;

public final class MessagingDataModule implements Factory<DispatcherProvider> {
  public static MessagingDataModule instance() {
    return MessagingDataModule.InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider provide() {
    return new DispatcherProvider();
  }

  @Override
  public DispatcherProvider get() {
    return provide();
  }

  private static final class InstanceHolder {
    static final MessagingDataModule INSTANCE = new MessagingDataModule();
  }
}
