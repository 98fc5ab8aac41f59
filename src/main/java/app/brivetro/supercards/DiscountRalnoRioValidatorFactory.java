/*
 * Wires a DiscountRalnoRioValidFactory into a new DiscountRalnorioDeckFactory: the constructor or
 * create() stores the provider, and get() resolves it and delegates to the static provide(), which
 * callers already holding an instance can also call directly.
 */
package app.brivetro.supercards;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory;

/**
 * Dagger factory that builds a DiscountRalnorioDeckFactory from the injected discount validity
 * factory.
 */
public final class DiscountRalnoRioValidatorFactory implements Factory<DiscountRalnorioDeckFactory> {
  private final Provider<DiscountRalnoRioValidFactory> factoryProvider;

  public DiscountRalnoRioValidatorFactory(Provider<DiscountRalnoRioValidFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static DiscountRalnoRioValidatorFactory create(Provider<DiscountRalnoRioValidFactory> factoryProvider) {
    return new DiscountRalnoRioValidatorFactory(factoryProvider);
  }

  public static DiscountRalnorioDeckFactory provide(DiscountRalnoRioValidFactory factory) {
    return new DiscountRalnorioDeckFactory(factory);
  }

  @Override
  public DiscountRalnorioDeckFactory get() {
    // Each call constructs a new deck factory; nothing is cached here.
    return provide(factoryProvider.get());
  }
}
