/*
 * Supplies NextPageKeyByOffsetStrategy instances for Dagger with no dependencies, and one factory
 * object is shared across every type argument.
 */
package de.bravivan.contract.paging.domain.strategy;

import dagger.internal.Factory;

public final class NextPageKeyByOffsetStrategy_Factory<T> implements Factory<NextPageKeyByOffsetStrategy<T>> {
  @Override
  public NextPageKeyByOffsetStrategy<T> get() {
    return newInstance();
  }

  @SuppressWarnings("unchecked")
  public static <T> NextPageKeyByOffsetStrategy_Factory<T> create() {
    // Returns the raw INSTANCE cast to the caller's T. The factory keeps no state tied to T, so
    // one object serves every T, and the holder class is loaded only on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static <T> NextPageKeyByOffsetStrategy<T> newInstance() {
    return new NextPageKeyByOffsetStrategy<>();
  }

  private static final class InstanceHolder<T> {
    @SuppressWarnings("rawtypes")
    static final NextPageKeyByOffsetStrategy_Factory
        INSTANCE = new NextPageKeyByOffsetStrategy_Factory();
  }
}
