/*
 * Builds CysaLioActiveLayerStrategy from one injected provider, which is resolved only inside
 * get(). Unlike the dependency-free strategy factories in this package, which share a singleton,
 * create() here returns a new factory around the given provider on every call.
 */
package de.bravivan.soldafen.partner.domain.strategy.eldelin;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.messaging.base.domain.usecase.ShouldShowCysaLioActiveLayerUseCase;

/**
 * Factory for CysaLioActiveLayerStrategy. Its single dependency is a use case from the
 * messaging contract module, so that module's binding must be present in the graph.
 */
public final class CysaLioActiveLayerStrategy_Factory implements Factory<CysaLioActiveLayerStrategy> {
  private final Provider<ShouldShowCysaLioActiveLayerUseCase> shouldShowCysaLioActiveLayerProvider;

  public CysaLioActiveLayerStrategy_Factory(
      Provider<ShouldShowCysaLioActiveLayerUseCase> shouldShowCysaLioActiveLayerProvider) {
    this.shouldShowCysaLioActiveLayerProvider = shouldShowCysaLioActiveLayerProvider;
  }

  @Override
  public CysaLioActiveLayerStrategy get() {
    // Builds a fresh strategy on each call; the use case it receives is new or shared according to
    // how its own binding is scoped.
    return newInstance(shouldShowCysaLioActiveLayerProvider.get());
  }

  public static CysaLioActiveLayerStrategy_Factory create(
      Provider<ShouldShowCysaLioActiveLayerUseCase> shouldShowCysaLioActiveLayerProvider) {
    return new CysaLioActiveLayerStrategy_Factory(shouldShowCysaLioActiveLayerProvider);
  }

  /**
   * Builds the strategy from a use case that has already been resolved, with no provider involved.
   */
  public static CysaLioActiveLayerStrategy newInstance(
      ShouldShowCysaLioActiveLayerUseCase shouldShowCysaLioActiveLayerUseCase) {
    return new CysaLioActiveLayerStrategy(shouldShowCysaLioActiveLayerUseCase);
  }
}
