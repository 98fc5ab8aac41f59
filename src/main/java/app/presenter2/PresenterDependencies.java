package app.presenter2;

import androidx.navigation.NavController;

import Ya.j_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.callbacks.ContextStringCallback;
import app.ui.choice.ChoiceListener;
import app.brabetor.popup.BrabeTorPopupFactory;
import ui.matchrequest.OnboardingDialogController;
import app.providers2.SnackbarFactory;

/**
 * Holds a provider for each collaborator rather than the collaborator itself, so a fresh lookup
 * happens every time a presenter is built.
 */
public final class PresenterDependencies {
  private final j_2<ChoiceListener> choiceListenerProvider;

  private final j_2<IncomingMatchRequestDirections> directionsProvider;

  private final j_2<SnackbarFactory> snackbarFactoryProvider;

  private final j_2<OnboardingDialogController> onboardingDialogControllerProvider;

  private final j_2<BrabeTorPopupFactory> brabeTorPopupFactoryProvider;

  private final j_2<ContextStringCallback> contextStringCallbackProvider;

  public PresenterDependencies(j_2<ChoiceListener> choiceListenerProvider,
      j_2<IncomingMatchRequestDirections> directionsProvider,
      j_2<SnackbarFactory> snackbarFactoryProvider,
      j_2<OnboardingDialogController> onboardingDialogControllerProvider,
      j_2<BrabeTorPopupFactory> brabeTorPopupFactoryProvider,
      j_2<ContextStringCallback> contextStringCallbackProvider) {
    this.choiceListenerProvider = choiceListenerProvider;
    this.directionsProvider = directionsProvider;
    this.snackbarFactoryProvider = snackbarFactoryProvider;
    this.onboardingDialogControllerProvider = onboardingDialogControllerProvider;
    this.brabeTorPopupFactoryProvider = brabeTorPopupFactoryProvider;
    this.contextStringCallbackProvider = contextStringCallbackProvider;
  }

  public static PresenterDependencies create(j_2<ChoiceListener> choiceListenerProvider,
      j_2<IncomingMatchRequestDirections> directionsProvider,
      j_2<SnackbarFactory> snackbarFactoryProvider,
      j_2<OnboardingDialogController> onboardingDialogControllerProvider,
      j_2<BrabeTorPopupFactory> brabeTorPopupFactoryProvider,
      j_2<ContextStringCallback> contextStringCallbackProvider) {
    return new PresenterDependencies(choiceListenerProvider, directionsProvider,
        snackbarFactoryProvider, onboardingDialogControllerProvider,
        brabeTorPopupFactoryProvider, contextStringCallbackProvider);
  }

  /**
   * The argument order here must match the IncomingMatchRequestPresenter constructor exactly.
   * Several parameters share no type, yet swapping two of the same kind would compile and wire the
   * presenter wrongly.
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

  /**
   * The fragment, nav controller and activity come from the caller because they only exist per
   * screen; the other six are pulled from their providers on every call. Two presenters therefore
   * see whatever the providers hand out, shared or fresh.
   */
  public IncomingMatchRequestPresenter create(Fragment fragment, NavController navController,
      FragmentActivity activity) {
    return createPresenter(fragment, navController, activity, choiceListenerProvider.get(),
        directionsProvider.get(), snackbarFactoryProvider.get(),
        onboardingDialogControllerProvider.get(), brabeTorPopupFactoryProvider.get(),
        contextStringCallbackProvider.get());
  }
}
