/*
 * Dagger factory with no dependencies that creates a new ViewResetter on each get(); instance()
 * returns one shared factory.
 */
package app.settings4;

import dagger.internal.Factory;

public final class SettingsEventFactory implements Factory<ViewResetter> {
   public static SettingsEventFactory instance() {
      // The holder class is initialized only when first touched here, creating the singleton
      // lazily.
      return SettingsEventFactory.SettingsEventHolder.instance;
   }

   public static ViewResetter create() {
      return new ViewResetter();
   }

   @Override
   public ViewResetter get() {
      return create();
   }

   private static final class SettingsEventHolder {
      static final SettingsEventFactory instance = new SettingsEventFactory();
   }
}
