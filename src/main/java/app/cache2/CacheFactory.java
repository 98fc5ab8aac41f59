/*
 * Dagger factory that builds a Cache from a Context, an IntentProvider and an IntentUtils, each
 * taken from its own provider. The constructor and create only store the providers. get reads all
 * three when it is called and hands them to newInstance, which calls the Cache constructor, so
 * each get returns a new Cache.
 */
package app.cache2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import app.notification.intent.IntentProvider;
import app.notification.intent.IntentUtils;

public final class CacheFactory implements Factory<Cache> {
  private final Provider<Context> arg0Provider;

  private final Provider<IntentProvider> arg1Provider;

  private final Provider<IntentUtils> arg2Provider;

  public CacheFactory(Provider<Context> arg0Provider, Provider<IntentProvider> arg1Provider,
      Provider<IntentUtils> arg2Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
  }

  @Override
  public Cache get() {
    // Providers are read in the order arg0, arg1, arg2, which is also the order of the Cache
    // constructor parameters.
    return newInstance(arg0Provider.get(), arg1Provider.get(), arg2Provider.get());
  }

  public static CacheFactory create(Provider<Context> arg0Provider,
      Provider<IntentProvider> arg1Provider, Provider<IntentUtils> arg2Provider) {
    return new CacheFactory(arg0Provider, arg1Provider, arg2Provider);
  }

  public static Cache newInstance(Context arg0, IntentProvider arg1, IntentUtils arg2) {
    return new Cache(arg0, arg1, arg2);
  }
}
