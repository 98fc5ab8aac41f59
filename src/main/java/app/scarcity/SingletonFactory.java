/*
 * Builds a new ActiveConversationStore on each get(), through a factory that needs no inputs.
 */
package app.scarcity;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<ActiveConversationStore> {
  @Override
  public ActiveConversationStore get() {
    return newInstance();
  }

  public static SingletonFactory create() {
    // Always returns the one shared factory, but that factory still builds a fresh store on every
    // get().
    return InstanceHolder.INSTANCE;
  }

  public static ActiveConversationStore newInstance() {
    return new ActiveConversationStore();
  }

  // Holds the shared factory, created on first access.
  private static final class InstanceHolder {
    static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}
