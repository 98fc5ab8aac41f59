/*
 * Dagger factory for the survey-entry intent factory, which combines an IntentProvider and
 * IntentUtils. get() resolves both providers, first then second, and hands the values to combine.
 * Generated code may also call combine directly with values it has already resolved. Each call
 * builds a new intent factory.
 */
package app.questionnaire;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.notification.intent.IntentProvider;
import app.notification.intent.IntentUtils;

public final class SurveyStateFactory implements Factory<SurveyEntryIntentFactory> {
   /**
    * The field names only record argument position: this provider yields the IntentProvider, the
    * first constructor argument.
    */
   private final Provider<IntentProvider> firstProvider;
   private final Provider<IntentUtils> secondProvider;

   public SurveyStateFactory(Provider<IntentProvider> firstProvider, Provider<IntentUtils> secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   public static SurveyStateFactory create(Provider<IntentProvider> firstProvider, Provider<IntentUtils> secondProvider) {
      return new SurveyStateFactory(firstProvider, secondProvider);
   }

   public static SurveyEntryIntentFactory combine(IntentProvider intentProvider, IntentUtils intentUtils) {
      return new SurveyEntryIntentFactory(intentProvider, intentUtils);
   }

   @Override
   public SurveyEntryIntentFactory get() {
      return combine(this.firstProvider.get(), this.secondProvider.get());
   }
}
