/*
 * Dagger factory with no dependencies that builds a new view-holder type checker per get(), while
 * instance() hands out one shared factory.
 */
package app.settings4;

import dagger.internal.Factory;

public final class SettingsStoreFactory implements Factory<ViewHolderTypeChecker> {
   public static SettingsStoreFactory instance() {
      // The holder defers creating the singleton until this method first runs.
      return SettingsStoreFactory.SettingsStoreHolder.instance;
   }

   public static ViewHolderTypeChecker create() {
      return new ViewHolderTypeChecker();
   }

   @Override
   public ViewHolderTypeChecker get() {
      return create();
   }

   private static final class SettingsStoreHolder {
      static final SettingsStoreFactory instance = new SettingsStoreFactory();
   }
}
