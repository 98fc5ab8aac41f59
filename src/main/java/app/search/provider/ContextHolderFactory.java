/*
 * Builds a ContextHolder around the Context taken from contextProvider; get() reads the provider
 * on each call and delegates to createInstance, which callers can also use directly when they
 * already hold a Context.
 */
package app.search.provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextHolderFactory implements Factory<ContextHolder> {
  private final Provider<Context> contextProvider;

  public ContextHolderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextHolder get() {
    return createInstance(contextProvider.get());
  }

  public static ContextHolderFactory create(Provider<Context> contextProvider) {
    return new ContextHolderFactory(contextProvider);
  }

  public static ContextHolder createInstance(Context context) {
    return new ContextHolder(context);
  }
}
