/*
 * Creates a new DateTimeUtilsImpl around the TimeSource taken from the provider on each get();
 * newInstance also lets callers pass a TimeSource directly, and create() makes a new factory per
 * call.
 */
package app.providers6;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.time2.TimeSource;

public final class ProviderFactory implements Factory<DateTimeUtilsImpl> {
  private final Provider<TimeSource> sourceProvider;

  public ProviderFactory(Provider<TimeSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ProviderFactory create(Provider<TimeSource> sourceProvider) {
    return new ProviderFactory(sourceProvider);
  }

  public static DateTimeUtilsImpl newInstance(TimeSource timeSource) {
    return new DateTimeUtilsImpl(timeSource);
  }

  @Override
  public DateTimeUtilsImpl get() {
    return newInstance(sourceProvider.get());
  }
}
