/*
 * Assigns collaborators straight into fields of the intro rating dialog fragment: injectTracker
 * sets its view model factory and injectPresenter sets its navigator, and each call overwrites any
 * earlier value.
 */
package app.rating.dialog;

import de.bravivan.apprating.view.AppRatingIntroDialogFragment;
import de.bravivan.apprating.view.AppRatingIntroDialogNavigator;

public final class AppRatingIntroDialogInjector {
  public static void injectTracker(AppRatingIntroDialogFragment destination,
      AppRatingIntroViewModelFactory viewModelFactory) {
    destination.appRatingIntroDialogViewModelFactory = viewModelFactory;
  }

  public static void injectPresenter(AppRatingIntroDialogFragment destination,
      AppRatingIntroDialogNavigator navigator) {
    destination.appRatingIntroDialogNavigator = navigator;
  }
}
