/*
 * Creates OAuthTokenChangeObserver objects from an Android Context and a MainIntentFactory; get()
 * resolves both providers on each call and constructs a new observer through newInstance.
 */
package auth.session;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import app.launch.MainIntentFactory;

public final class ContextFactory implements Factory<OAuthTokenChangeObserver> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the MainIntentFactory passed as the observer's second constructor argument.
   */
  private final Provider<MainIntentFactory> helperProvider;

  public ContextFactory(Provider<Context> contextProvider,
      Provider<MainIntentFactory> helperProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
  }

  public static ContextFactory create(Provider<Context> contextProvider,
      Provider<MainIntentFactory> helperProvider) {
    return new ContextFactory(contextProvider, helperProvider);
  }

  /**
   * Lets callers that already hold a Context and a MainIntentFactory build the observer without
   * going through providers.
   */
  public static OAuthTokenChangeObserver newInstance(Context context,
      MainIntentFactory helper) {
    return new OAuthTokenChangeObserver(context, helper);
  }

  @Override
  public OAuthTokenChangeObserver get() {
    return newInstance(contextProvider.get(), helperProvider.get());
  }
}
