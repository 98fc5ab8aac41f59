/*
 * Supplies IsVisitorListScreenVisibleUseCaseImpl instances: create() stores a
 * VisitorListScreenVisibleStore provider, and each get() resolves a store and passes it through
 * newInstance() to the constructor.
 */
package de.bravivan.aldarex.visitor.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsVisitorListScreenVisibleUseCaseImpl_Factory implements Factory<IsVisitorListScreenVisibleUseCaseImpl> {
  private final Provider<VisitorListScreenVisibleStore> storeProvider;

  public IsVisitorListScreenVisibleUseCaseImpl_Factory(
      Provider<VisitorListScreenVisibleStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public IsVisitorListScreenVisibleUseCaseImpl get() {
    // The provider is queried anew on every call, so whether two use cases share one store depends
    // on how that provider is scoped.
    return newInstance(storeProvider.get());
  }

  public static IsVisitorListScreenVisibleUseCaseImpl_Factory create(
      Provider<VisitorListScreenVisibleStore> storeProvider) {
    return new IsVisitorListScreenVisibleUseCaseImpl_Factory(storeProvider);
  }

  public static IsVisitorListScreenVisibleUseCaseImpl newInstance(
      VisitorListScreenVisibleStore store) {
    return new IsVisitorListScreenVisibleUseCaseImpl(store);
  }
}
