/*
 * Dagger factory that builds a ForceUpdateIntentFactory from an IntentProvider and an IntentUtils.
 * get resolves both providers when it is called and passes them to newInstance, which calls the
 * constructor, so each get returns a new object. These are the same two intent types that
 * CacheFactory passes to Cache, without the Context.
 */
package app.update2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.notification.intent.IntentProvider;
import app.notification.intent.IntentUtils;

public final class ServiceFactory implements Factory<ForceUpdateIntentFactory> {
  private final Provider<IntentProvider> arg0Provider;

  private final Provider<IntentUtils> arg1Provider;

  public ServiceFactory(Provider<IntentProvider> arg0Provider, Provider<IntentUtils> arg1Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
  }

  @Override
  public ForceUpdateIntentFactory get() {
    return newInstance(arg0Provider.get(), arg1Provider.get());
  }

  public static ServiceFactory create(Provider<IntentProvider> arg0Provider,
      Provider<IntentUtils> arg1Provider) {
    return new ServiceFactory(arg0Provider, arg1Provider);
  }

  public static ForceUpdateIntentFactory newInstance(IntentProvider arg0, IntentUtils arg1) {
    return new ForceUpdateIntentFactory(arg0, arg1);
  }
}
