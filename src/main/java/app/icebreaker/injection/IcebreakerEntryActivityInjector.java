/*
 * Static setters that each write one dependency straight into a field of an
 * IcebreakerEntryActivity; they hold no state, so they may be called in any order.
 */
package app.icebreaker.injection;

import de.bravivan.icebreaker.core.view.IcebreakerEntryActivity;

import session.SessionStorage;

import app.location.model.IceBreakerNavMapper;

public final class IcebreakerEntryActivityInjector {
  /**
   * Stores the given SessionStorage in the activity's fraudDetectionManager field, replacing any
   * earlier value.
   */
  public static void injectTranslator(IcebreakerEntryActivity instance,
      SessionStorage fraudDetectionManager) {
    instance.fraudDetectionManager = fraudDetectionManager;
  }

  public static void injectViewModelFactory(IcebreakerEntryActivity instance,
      IceBreakerNavMapper navGraphParamsFactory) {
    instance.navGraphParamsFactory = navGraphParamsFactory;
  }
}
