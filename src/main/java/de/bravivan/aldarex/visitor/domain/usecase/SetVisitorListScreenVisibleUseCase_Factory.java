/*
 * Supplies SetVisitorListScreenVisibleUseCase instances built around a
 * VisitorListScreenVisibleStore, which is either taken from a provider on each get() or passed
 * directly to newInstance().
 */
package de.bravivan.aldarex.visitor.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetVisitorListScreenVisibleUseCase_Factory implements Factory<SetVisitorListScreenVisibleUseCase> {
  private final Provider<VisitorListScreenVisibleStore> storeProvider;

  public SetVisitorListScreenVisibleUseCase_Factory(
      Provider<VisitorListScreenVisibleStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SetVisitorListScreenVisibleUseCase get() {
    // Returns a new use case on every call, and nothing is cached between calls.
    return newInstance(storeProvider.get());
  }

  public static SetVisitorListScreenVisibleUseCase_Factory create(
      Provider<VisitorListScreenVisibleStore> storeProvider) {
    return new SetVisitorListScreenVisibleUseCase_Factory(storeProvider);
  }

  /**
   * Skips the provider entirely, so callers that already hold a store can build the use case
   * without a Factory.
   */
  public static SetVisitorListScreenVisibleUseCase newInstance(
      VisitorListScreenVisibleStore store) {
    return new SetVisitorListScreenVisibleUseCase(store);
  }
}
