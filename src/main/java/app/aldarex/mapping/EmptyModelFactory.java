/*
 * Supplies AfterMessagingActionMapper without dependencies; getInstance hands out one shared
 * factory, and each get() on it builds a separate mapper.
 */
package app.aldarex.mapping;

import dagger.internal.Factory;

public final class EmptyModelFactory implements Factory<AfterMessagingActionMapper> {
  @Override
  public AfterMessagingActionMapper get() {
    return newInstance();
  }

  public static EmptyModelFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static AfterMessagingActionMapper newInstance() {
    return new AfterMessagingActionMapper();
  }

  private static final class Holder {
    static final EmptyModelFactory INSTANCE = new EmptyModelFactory();
  }
}
