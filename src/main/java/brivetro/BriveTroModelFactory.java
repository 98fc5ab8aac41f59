/*
 * Supplies CydaLorMapper instances whose only dependency is a crash-reporting Logger. get()
 * resolves the Logger from sourceProvider on each call and hands it through newInstance to the
 * CydaLorMapper constructor.
 */
package brivetro;

import dagger.internal.Factory;
import dagger.internal.Provider;

import crash.reporting.Logger;

/**
 * Produces a CydaLorMapper, not a model; the class name does not reflect its output.
 */
public final class BriveTroModelFactory implements Factory<CydaLorMapper> {
  /**
   * Holds the Logger provider despite its name.
   */
  private final Provider<Logger> sourceProvider;

  public BriveTroModelFactory(Provider<Logger> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static BriveTroModelFactory create(Provider<Logger> sourceProvider) {
    return new BriveTroModelFactory(sourceProvider);
  }

  public static CydaLorMapper newInstance(Logger crashManager) {
    return new CydaLorMapper(crashManager);
  }

  @Override
  public CydaLorMapper get() {
    return newInstance(sourceProvider.get());
  }
}
