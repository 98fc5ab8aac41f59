/*
 * Produces a NavigationEventHandler for one screen from its Android objects and ten injected
 * services. The factory stores providers only. createView takes the context, activity, fragment
 * manager, NavController and fragment from the caller and asks each provider once, in field order.
 * It then forwards all fifteen values to the static newInstance, which calls the handler
 * constructor, so each createView call returns a new handler built for the screen objects it was
 * given.
 */
package matchprofile.view;

import androidx.navigation.NavController;

import dagger.internal.Provider;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import navigation.dialogs.DialogFactory;
import navigation.dialogs.DialogNavigator;

import app.injection.factories2.DialogBuilderFactory;

import app.ui.callbacks.ContextStringCallback;

import app.brabetor.popup.BrabeTorPopupFactory;

import app.ui.choice.ChoiceListener;

import notification3.NotificationIntentFactory;

import paywall4.PaywallNavigator;

import app.toast.ToastFactory;

import yourchoice.layer.SytaRoFlowLauncher;

/**
 * Assisted factory for NavigationEventHandler: the context, y/FragmentActivity, FragmentManager, NavController and Fragment
 * values come from the caller per screen, while the ten service dependencies come from providers.
 */
public final class MatchProfileViewFactory  {
  /**
   * Its ToastFactory is the sixth handler argument, first after the five screen values.
   */
  private final Provider<ToastFactory> toastFactoryProvider;

  /**
   * Supplies the ChoiceListener passed as choiceListener.
   */
  private final Provider<ChoiceListener> choiceListenerProvider;

  /**
   * Supplies the PaywallNavigator passed as paywallNavigator.
   */
  private final Provider<PaywallNavigator> paywallNavigatorProvider;

  /**
   * Supplies the DialogNavigator passed as dialogNavigator.
   */
  private final Provider<DialogNavigator> dialogNavigatorProvider;

  /**
   * Its SytaRoFlowLauncher arrives in the handler as sytaRoFlow.
   */
  private final Provider<SytaRoFlowLauncher> sytaRoFlowLauncherProvider;

  /**
   * Named messagingProvider but typed for DialogFactory; its value is passed as dialogFactory.
   */
  private final Provider<DialogFactory> messagingProvider;

  /**
   * Supplies the NotificationIntentFactory passed as notificationIntentFactory.
   */
  private final Provider<NotificationIntentFactory> notificationIntentFactoryProvider;

  /**
   * Supplies the DialogBuilderFactory passed as dialogBuilderFactory.
   */
  private final Provider<DialogBuilderFactory> dialogBuilderFactoryProvider;

  /**
   * Supplies the BrabeTorPopupFactory passed as brabeTorPopupFactory.
   */
  private final Provider<BrabeTorPopupFactory> brabeTorPopupFactoryProvider;

  /**
   * Its ContextStringCallback is the last handler argument.
   */
  private final Provider<ContextStringCallback> contextStringCallbackProvider;

  /**
   * Stores providers only; no dependency is resolved until createView runs.
   */
  public MatchProfileViewFactory(Provider<ToastFactory> toastFactoryProvider,
      Provider<ChoiceListener> choiceListenerProvider, Provider<PaywallNavigator> paywallNavigatorProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<SytaRoFlowLauncher> sytaRoFlowLauncherProvider,
      Provider<DialogFactory> messagingProvider,
      Provider<NotificationIntentFactory> notificationIntentFactoryProvider,
      Provider<DialogBuilderFactory> dialogBuilderFactoryProvider,
      Provider<BrabeTorPopupFactory> brabeTorPopupFactoryProvider,
      Provider<ContextStringCallback> contextStringCallbackProvider) {
    this.toastFactoryProvider = toastFactoryProvider;
    this.choiceListenerProvider = choiceListenerProvider;
    this.paywallNavigatorProvider = paywallNavigatorProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.sytaRoFlowLauncherProvider = sytaRoFlowLauncherProvider;
    this.messagingProvider = messagingProvider;
    this.notificationIntentFactoryProvider = notificationIntentFactoryProvider;
    this.dialogBuilderFactoryProvider = dialogBuilderFactoryProvider;
    this.brabeTorPopupFactoryProvider = brabeTorPopupFactoryProvider;
    this.contextStringCallbackProvider = contextStringCallbackProvider;
  }

  /**
   * Static entry that hands the ten providers, in the same order, to the constructor.
   */
  public static MatchProfileViewFactory create(Provider<ToastFactory> toastFactoryProvider,
      Provider<ChoiceListener> choiceListenerProvider, Provider<PaywallNavigator> paywallNavigatorProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<SytaRoFlowLauncher> sytaRoFlowLauncherProvider,
      Provider<DialogFactory> messagingProvider,
      Provider<NotificationIntentFactory> notificationIntentFactoryProvider,
      Provider<DialogBuilderFactory> dialogBuilderFactoryProvider,
      Provider<BrabeTorPopupFactory> brabeTorPopupFactoryProvider,
      Provider<ContextStringCallback> contextStringCallbackProvider) {
    return new MatchProfileViewFactory(toastFactoryProvider, choiceListenerProvider, paywallNavigatorProvider, dialogNavigatorProvider, sytaRoFlowLauncherProvider, messagingProvider, notificationIntentFactoryProvider, dialogBuilderFactoryProvider, brabeTorPopupFactoryProvider, contextStringCallbackProvider);
  }

  /**
   * The five screen values come first and the ten services after them. This order must match the
   * handler constructor, and callers with every object in hand can skip the providers.
   */
  public static NavigationEventHandler newInstance(Context context, FragmentActivity activity,
      FragmentManager fragmentManager,
      NavController navController, Fragment fragment,
      ToastFactory toastFactory, ChoiceListener choiceListener, PaywallNavigator paywallNavigator,
      DialogNavigator dialogNavigator, SytaRoFlowLauncher sytaRoFlow,
      DialogFactory dialogFactory, NotificationIntentFactory notificationIntentFactory,
      DialogBuilderFactory dialogBuilderFactory,
      BrabeTorPopupFactory brabeTorPopupFactory, ContextStringCallback contextStringCallback) {
    return new NavigationEventHandler(context, activity, fragmentManager, navController, fragment, toastFactory, choiceListener, paywallNavigator, dialogNavigator, sytaRoFlow, dialogFactory, notificationIntentFactory, dialogBuilderFactory, brabeTorPopupFactory, contextStringCallback);
  }

  /**
   * Returns a new handler per call. The screen objects are not kept by this factory, so each call
   * must pass the current ones.
   */
  public NavigationEventHandler createView(Context context, FragmentActivity activity,
      FragmentManager fragmentManager, NavController navController, Fragment fragment
      ) {
    // Providers are asked left to right. An exception from one stops the rest, and no handler is
    // created.
    return newInstance(context, activity, fragmentManager, navController, fragment, toastFactoryProvider.get(), choiceListenerProvider.get(), paywallNavigatorProvider.get(), dialogNavigatorProvider.get(), sytaRoFlowLauncherProvider.get(), messagingProvider.get(), notificationIntentFactoryProvider.get(), dialogBuilderFactoryProvider.get(), brabeTorPopupFactoryProvider.get(), contextStringCallbackProvider.get());
  }
}
