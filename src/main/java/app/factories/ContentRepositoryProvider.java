package app.factories;

import Ya.e_2;
import Ya.j_2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a new ChatLocalDataSource on every get(), asking each provider once per call.
 */
public final class ContentRepositoryProvider implements e_2<ChatLocalDataSource> {
   private final j_2<Function0> httpClientProvider;
   private final j_2<CoroutineScope> mapperProvider;
   private final j_2<DiscountDialogResultFactoryImpl> cacheProvider;

   public ContentRepositoryProvider(j_2<Function0> httpClientProvider, j_2<CoroutineScope> mapperProvider, j_2<DiscountDialogResultFactoryImpl> cacheProvider) {
      this.httpClientProvider = httpClientProvider;
      this.mapperProvider = mapperProvider;
      this.cacheProvider = cacheProvider;
   }

   public static ContentRepositoryProvider create(j_2<Function0> httpClientProvider, j_2<CoroutineScope> mapperProvider, j_2<DiscountDialogResultFactoryImpl> cacheProvider) {
      return new ContentRepositoryProvider(httpClientProvider, mapperProvider, cacheProvider);
   }

   /**
    * Argument order must match the ChatLocalDataSource constructor: client, mapper, cache.
    */
   public static ChatLocalDataSource newInstance(Function0 client, CoroutineScope mapper, DiscountDialogResultFactoryImpl cache) {
      return new ChatLocalDataSource(client, mapper, cache);
   }

   @Override
   public ChatLocalDataSource get() {
      return newInstance(httpClientProvider.get(), mapperProvider.get(), cacheProvider.get());
   }
}
