/*
 * Factory that builds a ChatLocalDataSource from a Function0, a CoroutineScope and a
 * DiscountDialogResultFactoryImpl, each drawn from its own provider. get pulls one value from
 * every provider and forwards them in that order to the static newInstance, which calls the
 * constructor; create is a static form of the constructor.
 */
package app.factories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ContentRepositoryProvider implements Factory<ChatLocalDataSource> {
   private final Provider<Function0> httpClientProvider;
   private final Provider<CoroutineScope> mapperProvider;
   private final Provider<DiscountDialogResultFactoryImpl> cacheProvider;

   public ContentRepositoryProvider(Provider<Function0> httpClientProvider, Provider<CoroutineScope> mapperProvider, Provider<DiscountDialogResultFactoryImpl> cacheProvider) {
      this.httpClientProvider = httpClientProvider;
      this.mapperProvider = mapperProvider;
      this.cacheProvider = cacheProvider;
   }

   public static ContentRepositoryProvider create(Provider<Function0> httpClientProvider, Provider<CoroutineScope> mapperProvider, Provider<DiscountDialogResultFactoryImpl> cacheProvider) {
      return new ContentRepositoryProvider(httpClientProvider, mapperProvider, cacheProvider);
   }

   public static ChatLocalDataSource newInstance(Function0 client, CoroutineScope mapper, DiscountDialogResultFactoryImpl cache) {
      return new ChatLocalDataSource(client, mapper, cache);
   }

   @Override
   public ChatLocalDataSource get() {
      // The providers are queried on every get call, so this factory never holds a built instance
      // itself.
      return newInstance(httpClientProvider.get(), mapperProvider.get(), cacheProvider.get());
   }
}
