/*
 * Supplies NextPageKeyByTimestampStrategy instances for Dagger for any element type bounded by
 * TimestampKeyed, with no dependencies. A single factory object is shared across all type
 * arguments through a holder class that is loaded lazily.
 */
package de.bravivan.contract.paging.domain.strategy;

import dagger.internal.Factory;

import de.bravivan.contract.paging.domain.model.TimestampKeyed;

public final class NextPageKeyByTimestampStrategy_Factory<T extends TimestampKeyed> implements Factory<NextPageKeyByTimestampStrategy<T>> {
  @Override
  public NextPageKeyByTimestampStrategy<T> get() {
    // Each call builds a new strategy; only the factory itself is shared.
    return newInstance();
  }

  @SuppressWarnings("unchecked")
  public static <T extends TimestampKeyed> NextPageKeyByTimestampStrategy_Factory<T> create() {
    // The raw INSTANCE is cast to the requested T. The factory holds no state that depends on T,
    // so one object serves every TimestampKeyed type.
    return InstanceHolder.INSTANCE;
  }

  public static <T extends TimestampKeyed> NextPageKeyByTimestampStrategy<T> newInstance() {
    return new NextPageKeyByTimestampStrategy<>();
  }

  private static final class InstanceHolder<T extends TimestampKeyed> {
    @SuppressWarnings("rawtypes")
    static final NextPageKeyByTimestampStrategy_Factory
        INSTANCE = new NextPageKeyByTimestampStrategy_Factory();
  }
}
