/*
 * Dagger factory without inputs that returns a fresh pending-animations checker per get(), via one
 * shared factory from instance().
 */
package app.settings4;

import dagger.internal.Factory;

public final class SettingsHelperFactory implements Factory<PendingAnimationsChecker> {
   public static SettingsHelperFactory instance() {
      // Loading the nested holder on first call builds the single factory lazily and only once.
      return SettingsHelperFactory.SettingsHelperHolder.instance;
   }

   public static PendingAnimationsChecker create() {
      return new PendingAnimationsChecker();
   }

   @Override
   public PendingAnimationsChecker get() {
      return create();
   }

   private static final class SettingsHelperHolder {
      static final SettingsHelperFactory instance = new SettingsHelperFactory();
   }
}
