/*
 * Creates a new AndroidDateFormatter around the Context taken from the provider on each get();
 * newInstance also lets callers pass a Context directly, and create() makes a new factory per
 * call.
 */
package app.providers6;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class ContextFactory implements Factory<AndroidDateFormatter> {
  private final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextFactory create(Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  public static AndroidDateFormatter newInstance(Context context) {
    return new AndroidDateFormatter(context);
  }

  @Override
  public AndroidDateFormatter get() {
    return newInstance(contextProvider.get());
  }
}
