package app.searchsettings.format;

import dagger.internal.Factory;

/**
 * RangeLabelFormatter has no dependencies. The factory is a lazy singleton, but each get() creates
 * a new formatter.
 */
public final class EmptyHelperFactory implements Factory<RangeLabelFormatter> {
  @Override
  public RangeLabelFormatter get() {
    return newInstance();
  }

  public static EmptyHelperFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static RangeLabelFormatter newInstance() {
    return new RangeLabelFormatter();
  }

  /**
   * The holder idiom gives lazy creation of the singleton, made thread-safe by JVM class
   * initialisation.
   */
  private static final class Holder {
    static final EmptyHelperFactory INSTANCE = new EmptyHelperFactory();
  }
}
