/*
 * Stores a positive-rating view model factory in the given fragment's field.
 */
package app.rating.dialog;

public final class SingleFieldInjector {
  public static void injectField(AppRatingNegativeDialogFragment2 destination,
      AppRatingPositiveViewModelFactory factory) {
    destination.appRatingPositiveDialogViewModelFactory = factory;
  }
}
