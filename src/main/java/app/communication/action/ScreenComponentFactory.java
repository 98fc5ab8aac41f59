/*
 * Assembles a MessagingActionHandler from thirteen injected services and five screen-bound objects
 * supplied by the caller. The services are held as providers and resolved only when buildComponent
 * runs, so each handler receives whatever each provider yields at that moment. The activity,
 * fragment, fragment manager, NavController and result sink come from the call site.
 * buildComponent forwards everything to the static newComponent, the single place that calls the
 * handler constructor; create and the constructor only store the providers.
 */
package app.communication.action;

import androidx.navigation.NavController;

import dagger.internal.Provider;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import de.bravivan.contract.translation.domain.Translator;

import activityresult.AbstractSink;

import app.providers2.SnackbarFactory;
import app.ui.choice.ChoiceListener;
import app.ui.choice.TargetedChoiceListener;
import app.settings3.DaldaRixContract;
import messaging.quality.BelteRiaErrorHandler;
import app.injection.factories2.DialogBuilderFactory;
import crash.reporting.Logger;
import ui.dialog.ConfirmationDialogFactory;
import app.ui.callbacks.ContextStringCallback;
import tracking5.TrackedIntentFactory;
import paywall4.PaywallNavigator;

public final class ScreenComponentFactory {
    private final Provider<TrackedIntentFactory> trackedIntentFactoryProvider;
    private final Provider<PaywallNavigator> paywallNavigatorProvider;
    private final Provider<SnackbarFactory> snackbarFactoryProvider;
    private final Provider<ChoiceListener> choiceListenerProvider;
    private final Provider<TargetedChoiceListener> targetedChoiceListenerProvider;
    private final Provider<DaldaRixContract> daldaRixContractProvider;
    private final Provider<BelteRiaErrorHandler> belteRiaErrorHandlerProvider;
    private final Provider<DialogBuilderFactory> dialogBuilderFactoryProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<ConfirmationDialogFactory> confirmationDialogFactoryProvider;
    private final Provider<ContextStringCallback> contextStringCallbackProvider;
    /**
     * Filled from the twelfth constructor argument and resolved into the paywallEffectSource
     * parameter of newComponent, so it supplies a PaywallEffectSource whatever its field name
     * suggests.
     */
    private final Provider<PaywallEffectSource> screenDependenciesProvider;
    /**
     * Filled from the sixth constructor argument, so its position in the constructor differs from
     * its position in this field list.
     */
    private final Provider<Translator> translator;

    public MessagingActionHandler buildComponent(Activity activity, Fragment fragmentActivity, FragmentManager fragmentManager, NavController buttonSettings, AbstractSink<Intent> abstractSink) {
        // The lookups follow newComponent's parameter order, not field order: the targeted choice
        // listener comes before the plain one, and the translator is sixth. The five
        // caller-supplied values are appended last, in the order they arrive. Keep this call in
        // step with newComponent when adding a dependency.
        return newComponent(this.trackedIntentFactoryProvider.get(), this.paywallNavigatorProvider.get(), this.snackbarFactoryProvider.get(), this.targetedChoiceListenerProvider.get(), this.choiceListenerProvider.get(), this.translator.get(), this.daldaRixContractProvider.get(), this.belteRiaErrorHandlerProvider.get(), this.dialogBuilderFactoryProvider.get(), this.loggerProvider.get(), this.confirmationDialogFactoryProvider.get(), this.screenDependenciesProvider.get(), this.contextStringCallbackProvider.get(), activity, fragmentActivity, fragmentManager, buttonSettings, abstractSink);
    }

    /**
     * Parameters arrive in newComponent's order: provider4 is the targeted listener, provider5 the
     * plain one and provider6 the translator. Each is only stored, and nothing is resolved until
     * buildComponent runs.
     */
    public ScreenComponentFactory(Provider<TrackedIntentFactory> provider, Provider<PaywallNavigator> provider2, Provider<SnackbarFactory> provider3, Provider<TargetedChoiceListener> provider4, Provider<ChoiceListener> provider5, Provider<Translator> provider6, Provider<DaldaRixContract> provider7, Provider<BelteRiaErrorHandler> provider8, Provider<DialogBuilderFactory> provider9, Provider<Logger> provider10, Provider<ConfirmationDialogFactory> provider11, Provider<PaywallEffectSource> provider12, Provider<ContextStringCallback> provider13) {
        this.trackedIntentFactoryProvider = provider;
        this.paywallNavigatorProvider = provider2;
        this.snackbarFactoryProvider = provider3;
        this.targetedChoiceListenerProvider = provider4;
        this.choiceListenerProvider = provider5;
        this.translator = provider6;
        this.daldaRixContractProvider = provider7;
        this.belteRiaErrorHandlerProvider = provider8;
        this.dialogBuilderFactoryProvider = provider9;
        this.loggerProvider = provider10;
        this.confirmationDialogFactoryProvider = provider11;
        this.screenDependenciesProvider = provider12;
        this.contextStringCallbackProvider = provider13;
    }

    /**
     * Static entry point that matches the constructor argument for argument and adds nothing else.
     */
    public static ScreenComponentFactory create(Provider<TrackedIntentFactory> provider, Provider<PaywallNavigator> provider2, Provider<SnackbarFactory> provider3, Provider<TargetedChoiceListener> provider4, Provider<ChoiceListener> provider5, Provider<Translator> provider6, Provider<DaldaRixContract> provider7, Provider<BelteRiaErrorHandler> provider8, Provider<DialogBuilderFactory> provider9, Provider<Logger> provider10, Provider<ConfirmationDialogFactory> provider11, Provider<PaywallEffectSource> provider12, Provider<ContextStringCallback> provider13) {
        return new ScreenComponentFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    /**
     * Usable without a factory instance when every dependency is already resolved. It performs no
     * checks, so whatever is passed here goes straight to the handler constructor in this same
     * order.
     */
    public static MessagingActionHandler newComponent(TrackedIntentFactory trackedIntentFactory, PaywallNavigator paywallNavigator, SnackbarFactory snackbarFactory, TargetedChoiceListener targetedChoiceListener, ChoiceListener choiceListener, Translator translator2, DaldaRixContract daldaRixContract, BelteRiaErrorHandler belteRiaErrorHandler, DialogBuilderFactory dialogBuilderFactory, Logger logger, ConfirmationDialogFactory confirmationDialogFactory, PaywallEffectSource paywallEffectSource, ContextStringCallback contextStringCallback, Activity activity, Fragment fragmentActivity, FragmentManager fragmentManager, NavController buttonSettings, AbstractSink<Intent> abstractSink) {
        return new MessagingActionHandler(trackedIntentFactory, paywallNavigator, snackbarFactory, targetedChoiceListener, choiceListener, translator2, daldaRixContract, belteRiaErrorHandler, dialogBuilderFactory, logger, confirmationDialogFactory, paywallEffectSource, contextStringCallback, activity, fragmentActivity, fragmentManager, buttonSettings, abstractSink);
    }
}
