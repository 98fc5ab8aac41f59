/*
 * Builds IncomingMatchRequestPresenter objects by joining six injected Providers with three values
 * known only at call time: the fragment, its NavController and its activity. The instance create
 * asks each provider for a value on every call and hands all nine values to the static
 * createPresenter, which calls the presenter's constructor. The static create builds this holder
 * from the providers, and PresenterFactory delegates its own create to the instance create here.
 */
package app.presenter2;

import androidx.navigation.NavController;

import dagger.internal.Provider;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.callbacks.ContextStringCallback;
import app.ui.choice.ChoiceListener;
import app.brabetor.popup.BrabeTorPopupFactory;
import ui.matchrequest.OnboardingDialogController;
import app.providers2.SnackbarFactory;

public final class PresenterDependencies {
  /**
   * Each provider is read only inside create, so values are fetched per presenter rather than at
   * construction; whether a value is new each time depends on how the provider is bound.
   */
  private final Provider<ChoiceListener> choiceListenerProvider;

  private final Provider<IncomingMatchRequestDirections> directionsProvider;

  private final Provider<SnackbarFactory> snackbarFactoryProvider;

  private final Provider<OnboardingDialogController> onboardingDialogControllerProvider;

  private final Provider<BrabeTorPopupFactory> brabeTorPopupFactoryProvider;

  private final Provider<ContextStringCallback> contextStringCallbackProvider;

  public PresenterDependencies(Provider<ChoiceListener> choiceListenerProvider,
      Provider<IncomingMatchRequestDirections> directionsProvider,
      Provider<SnackbarFactory> snackbarFactoryProvider,
      Provider<OnboardingDialogController> onboardingDialogControllerProvider,
      Provider<BrabeTorPopupFactory> brabeTorPopupFactoryProvider,
      Provider<ContextStringCallback> contextStringCallbackProvider) {
    this.choiceListenerProvider = choiceListenerProvider;
    this.directionsProvider = directionsProvider;
    this.snackbarFactoryProvider = snackbarFactoryProvider;
    this.onboardingDialogControllerProvider = onboardingDialogControllerProvider;
    this.brabeTorPopupFactoryProvider = brabeTorPopupFactoryProvider;
    this.contextStringCallbackProvider = contextStringCallbackProvider;
  }

  /**
   * Returns a new holder over the same six providers, with no checks on them.
   */
  public static PresenterDependencies create(Provider<ChoiceListener> choiceListenerProvider,
      Provider<IncomingMatchRequestDirections> directionsProvider,
      Provider<SnackbarFactory> snackbarFactoryProvider,
      Provider<OnboardingDialogController> onboardingDialogControllerProvider,
      Provider<BrabeTorPopupFactory> brabeTorPopupFactoryProvider,
      Provider<ContextStringCallback> contextStringCallbackProvider) {
    return new PresenterDependencies(choiceListenerProvider, directionsProvider,
        snackbarFactoryProvider, onboardingDialogControllerProvider,
        brabeTorPopupFactoryProvider, contextStringCallbackProvider);
  }

  /**
   * Takes every dependency directly, so it builds a presenter without any providers; the argument
   * order matches the presenter's constructor.
   */
  public static IncomingMatchRequestPresenter createPresenter(Fragment fragment,
      NavController navController, FragmentActivity activity, ChoiceListener choiceListener,
      IncomingMatchRequestDirections directions, SnackbarFactory snackbarFactory,
      OnboardingDialogController onboardingDialogController,
      BrabeTorPopupFactory brabeTorPopupFactory,
      ContextStringCallback contextStringCallback) {
    return new IncomingMatchRequestPresenter(fragment, navController, activity, choiceListener,
        directions, snackbarFactory, onboardingDialogController, brabeTorPopupFactory,
        contextStringCallback);
  }

  public IncomingMatchRequestPresenter create(Fragment fragment, NavController navController,
      FragmentActivity activity) {
    // Provider.get is called once per dependency on each call, in parameter order; a provider that
    // throws stops the call before any presenter is built.
    return createPresenter(fragment, navController, activity, choiceListenerProvider.get(),
        directionsProvider.get(), snackbarFactoryProvider.get(),
        onboardingDialogControllerProvider.get(), brabeTorPopupFactoryProvider.get(),
        contextStringCallbackProvider.get());
  }
}
