/*
 * Writes two dependencies into fields of the negative rating dialog fragment. injectPrimary stores
 * the feedback navigator and injectSecondary stores the view model factory; the two calls can run
 * in either order.
 */
package app.rating.dialog;

public final class FieldPairInjector {
  public static void injectPrimary(AppRatingNegativeDialogFragment destination,
      FeedbackNavigator navigator) {
    destination.appRatingNegativeDialogNavigator = navigator;
  }

  public static void injectSecondary(AppRatingNegativeDialogFragment destination,
      AppRatingNegativeDialogViewModelFactory viewModelFactory) {
    destination.viewModelFactory = viewModelFactory;
  }
}
