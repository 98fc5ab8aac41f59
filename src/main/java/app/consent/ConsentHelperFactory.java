/*
 * Dagger factory without inputs that returns a new legacy message mapper per get(), served through
 * one shared factory from instance().
 */
package app.consent;

import dagger.internal.Factory;

public final class ConsentHelperFactory implements Factory<LegacyMessageMapper> {
   public static ConsentHelperFactory instance() {
      // Initializing the nested holder on first use creates the single factory lazily.
      return ConsentHelperFactory.ConsentHelperHolder.instance;
   }

   public static LegacyMessageMapper create() {
      return new LegacyMessageMapper();
   }

   @Override
   public LegacyMessageMapper get() {
      return create();
   }

   private static final class ConsentHelperHolder {
      static final ConsentHelperFactory instance = new ConsentHelperFactory();
   }
}
