/*
 * Adapts ConsentGateFactory to the SurveyEntryViewModelFactory interface, so create() forwards to
 * gate() and returns a new view model each call.
 */
package app.questionnaire;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class RouterFactory implements SurveyEntryViewModelFactory {
   private final ConsentGateFactory navProvider;

   RouterFactory(ConsentGateFactory navProvider) {
      this.navProvider = navProvider;
   }

   public static Provider<SurveyEntryViewModelFactory> provide(ConsentGateFactory navProvider) {
      // InstanceFactory wraps this one adapter, so every get() on the returned provider yields the
      // same RouterFactory.
      return InstanceFactory.create(new RouterFactory(navProvider));
   }

   @Override
   public SurveyEntryViewModelImpl create() {
      return this.navProvider.gate();
   }
}
