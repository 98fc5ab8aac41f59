package app.navigation.factory;

import dagger.internal.Factory;
import app.profile.consent.NullChecks;

import app.visitors2.VisitorListDirectionsFactory;

public final class VisitorListDirectionsFactoryProvider implements Factory<VisitorListDirectionsFactory> {
  @Override
  public VisitorListDirectionsFactory get() {
    return provide();
  }

  /**
   * Static counterpart of get. Both delegate to NavigationFactoryProvider.INSTANCE on every call.
   */
  public static VisitorListDirectionsFactory provide() {
    return NullChecks.checkNotNull(NavigationFactoryProvider.INSTANCE.create());
  }
}
