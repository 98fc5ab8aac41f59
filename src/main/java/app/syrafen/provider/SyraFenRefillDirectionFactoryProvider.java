package app.syrafen.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import syrafen.refill.navigation.SyraFenRefillDirectionFactory;
import app.zm.provider.SeltaTia;

/**
 * Binding with no dependencies of its own; every call asks SeltaTia.FACTORY for the
 * refill direction factory.
 */
public final class SyraFenRefillDirectionFactoryProvider implements Factory<SyraFenRefillDirectionFactory> {
  @Override
  public SyraFenRefillDirectionFactory get() {
    return provide();
  }

  public static SyraFenRefillDirectionFactory provide() {
    // The result from the shared factory is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(SeltaTia.FACTORY.provideSyraFenRefillDirectionFactory());
  }
}
