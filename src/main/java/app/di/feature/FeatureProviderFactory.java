/*
 * Supplies an SdkVersionGate by asking the held SdkVersionCheckerModule for one; no other
 * dependencies are involved.
 */
package app.di.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.platform.version.SdkVersionGate;

public final class FeatureProviderFactory implements Factory<SdkVersionGate> {
  private final SdkVersionCheckerModule module;

  public FeatureProviderFactory(SdkVersionCheckerModule module) {
    this.module = module;
  }

  public static FeatureProviderFactory create(SdkVersionCheckerModule module) {
    return new FeatureProviderFactory(module);
  }

  public static SdkVersionGate provideRepository(SdkVersionCheckerModule module) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.provideSdkVersionChecker());
  }

  /**
   * Each call goes back to the module through provideRepository, so whether callers share one gate
   * depends on what provideSdkVersionChecker returns.
   */
  @Override
  public SdkVersionGate get() {
    return 	provideRepository(module);
  }

}
