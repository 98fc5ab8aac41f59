/*
 * Builds ReactionNavigationHandler objects by mixing three values known only at call time with
 * eight values drawn from providers. The DialogFragment, NavController and Activity come from the
 * caller of create(). The other eight dependencies are resolved from the stored providers on each
 * create() call. ScreenComponentFactory wraps this class so it can be handed out as a
 * ReactionNavigationHandlerFactory.
 */
package app.reaction.navigation;

import dagger.internal.Provider;
import android.app.Activity;
import androidx.fragment.app.DialogFragment;
import app.injection.factories2.DialogBuilderFactory;
import app.settings3.DaldaRixContract;
import app.ui.callbacks.ContextStringCallback;
import app.ui.choice.ChoiceListener;
import app.ui.choice.TargetedChoiceListener;
import de.bravivan.contract.translation.domain.Translator;
import messaging.quality.BelteRiaErrorHandler;
import androidx.navigation.NavController;
import paywall4.PaywallNavigator;

/**
 * Unlike the other factories here, this class has no no-argument get(). Handlers can only be built
 * through create() or newInstance, because the three runtime arguments have no provider.
 */
public final class ScreenComponent {

    /**
     * Field names do not describe what each provider supplies, so go by type. sessionProvider
     * gives the error handler, eventTrackerProvider the dialog builder factory,
     * primerContractProvider the DaldaRixContract, screenStateProvider the targeted choice
     * listener, navigatorProvider the choice listener, consentProvider the paywall navigator, and
     * featureFlagProvider the context string callback.
     */
    private final Provider<BelteRiaErrorHandler> sessionProvider;

    private final Provider<DialogBuilderFactory> eventTrackerProvider;

    private final Provider<Translator> translatorProvider;

    private final Provider<DaldaRixContract> primerContractProvider;

    private final Provider<TargetedChoiceListener> screenStateProvider;

    private final Provider<ChoiceListener> navigatorProvider;

    private final Provider<PaywallNavigator> consentProvider;

    private final Provider<ContextStringCallback> featureFlagProvider;

    public ScreenComponent(
            Provider<BelteRiaErrorHandler> sessionProvider,
            Provider<DialogBuilderFactory> eventTrackerProvider,
            Provider<Translator> translatorProvider,
            Provider<DaldaRixContract> primerContractProvider,
            Provider<TargetedChoiceListener> screenStateProvider,
            Provider<ChoiceListener> navigatorProvider,
            Provider<PaywallNavigator> consentProvider,
            Provider<ContextStringCallback> featureFlagProvider) {
        this.sessionProvider = sessionProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.translatorProvider = translatorProvider;
        this.primerContractProvider = primerContractProvider;
        this.screenStateProvider = screenStateProvider;
        this.navigatorProvider = navigatorProvider;
        this.consentProvider = consentProvider;
        this.featureFlagProvider = featureFlagProvider;
    }

    public static ScreenComponent of(
            Provider<BelteRiaErrorHandler> sessionProvider,
            Provider<DialogBuilderFactory> eventTrackerProvider,
            Provider<Translator> translatorProvider,
            Provider<DaldaRixContract> primerContractProvider,
            Provider<TargetedChoiceListener> screenStateProvider,
            Provider<ChoiceListener> navigatorProvider,
            Provider<PaywallNavigator> consentProvider,
            Provider<ContextStringCallback> featureFlagProvider) {
        return new ScreenComponent(sessionProvider, eventTrackerProvider, translatorProvider, primerContractProvider, screenStateProvider, navigatorProvider, consentProvider, featureFlagProvider);
    }

    /**
     * Parameter order is the three runtime values followed by the eight provided ones, and it is
     * forwarded unchanged to the handler constructor.
     */
    public static ReactionNavigationHandler newInstance(DialogFragment fragment, NavController navController, Activity activity, BelteRiaErrorHandler messageErrorManager, DialogBuilderFactory eventTracker, Translator translator, DaldaRixContract primerContract, TargetedChoiceListener screenState, ChoiceListener navigator, PaywallNavigator consent, ContextStringCallback featureFlag) {
        return new ReactionNavigationHandler(fragment, navController, activity, messageErrorManager, eventTracker, translator, primerContract, screenState, navigator, consent, featureFlag);
    }

    /**
     * Called once per screen interaction that needs a handler. Every call builds a new handler and
     * resolves all eight providers again.
     */
    public ReactionNavigationHandler create(DialogFragment fragment, NavController navController, Activity activity) {
        // Each provider value goes to the parameter at the same position as the field order.
        // Reordering fields or arguments here must keep that positional match.
        return newInstance(fragment, navController, activity, sessionProvider.get(), eventTrackerProvider.get(), translatorProvider.get(), primerContractProvider.get(), screenStateProvider.get(), navigatorProvider.get(), consentProvider.get(), featureFlagProvider.get()
        );
    }
}
