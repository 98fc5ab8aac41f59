/*
 * Supplies a VisitorListDirectionsFactory by calling create on NavigationFactoryProvider.INSTANCE;
 * checkNotNull throws instead of passing on a null result.
 */
package app.navigation.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.visitors2.VisitorListDirectionsFactory;

public final class VisitorListDirectionsFactoryProvider implements Factory<VisitorListDirectionsFactory> {
  @Override
  public VisitorListDirectionsFactory get() {
    return provide();
  }

  public static VisitorListDirectionsFactory provide() {
    return Preconditions.checkNotNull(NavigationFactoryProvider.INSTANCE.create());
  }
}
