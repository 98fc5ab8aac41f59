/*
 * Field-injection helpers that each write one dependency straight into a SurveyEntryActivity
 * field, which must happen before the activity reads that field.
 */
package app.questionnaire;

import app.consent.nav.ConsentsNavigator;

import de.bravivan.app.questionnaire.view.SurveyEntryActivity;

public final class SurveyEntryInjector {
   public static void injectPresenter(SurveyEntryActivity activity, ConsentsNavigator navigator) {
      activity.navigator = navigator;
   }

   public static void injectRouter(SurveyEntryActivity activity, SurveyEntryViewModelFactory factory) {
      activity.viewModelFactory = factory;
   }
}
