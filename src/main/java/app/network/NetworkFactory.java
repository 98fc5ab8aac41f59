/*
 * Dagger factory with no inputs that hands out a fresh quality-error mapper per get(), reached
 * through one shared instance().
 */
package app.network;

import dagger.internal.Factory;

public final class NetworkFactory implements Factory<DefaultQualityErrorMapper> {
   public static NetworkFactory instance() {
      // The nested holder delays creating the singleton until first use.
      return NetworkFactory.NetworkHolder.instance;
   }

   public static DefaultQualityErrorMapper create() {
      return new DefaultQualityErrorMapper();
   }

   @Override
   public DefaultQualityErrorMapper get() {
      return create();
   }

   private static final class NetworkHolder {
      static final NetworkFactory instance = new NetworkFactory();
   }
}
