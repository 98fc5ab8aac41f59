/*
 * Dagger factory without dependencies that builds a new message-response mapper on every get(),
 * with instance() returning one shared factory.
 */
package app.consent;

import dagger.internal.Factory;

public final class ConsentEventFactory implements Factory<MessageResponseMapper> {
   public static ConsentEventFactory instance() {
      // The holder class is initialized on first access, so the singleton is created lazily and
      // once.
      return ConsentEventFactory.ConsentEventHolder.instance;
   }

   public static MessageResponseMapper create() {
      return new MessageResponseMapper();
   }

   @Override
   public MessageResponseMapper get() {
      return create();
   }

   private static final class ConsentEventHolder {
      static final ConsentEventFactory instance = new ConsentEventFactory();
   }
}
