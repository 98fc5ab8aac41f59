/*
 * Supplies WebLoginErrorClickListenerFactory to the Dagger graph from four providers: an
 * authentication-type tracking event factory, a promotion entry-point URL factory, the track-event
 * use case and a context string callback. create only stores the providers. get resolves all four
 * in constructor order and hands them to newInstance, which performs the construction. This
 * package also has factories for the first two inputs (SingletonFactory and PromotionFactory), and
 * ComposedFactory takes a provider of the type built here.
 */
package authentication.errordialog;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.ui.callbacks.ContextStringCallback;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class CompositeFactory implements Factory<WebLoginErrorClickListenerFactory> {

    private final Provider<AuthenticationTypeTrackingEventFactory> authenticationTypeTrackingEventFactoryProvider;
    private final Provider<PromotionEntryPointUrlFactory> promotionEntryPointUrlFactoryProvider;
    private final Provider<TrackEventUseCase> trackEventUseCaseProvider;
    /**
     * The callback is only passed into the constructor; this class never invokes it.
     */
    private final Provider<ContextStringCallback> contextStringCallbackProvider;

    public CompositeFactory(Provider<AuthenticationTypeTrackingEventFactory> authenticationTypeTrackingEventFactoryProvider, Provider<PromotionEntryPointUrlFactory> promotionEntryPointUrlFactoryProvider, Provider<TrackEventUseCase> trackEventUseCaseProvider, Provider<ContextStringCallback> contextStringCallbackProvider) {
        this.authenticationTypeTrackingEventFactoryProvider = authenticationTypeTrackingEventFactoryProvider;
        this.promotionEntryPointUrlFactoryProvider = promotionEntryPointUrlFactoryProvider;
        this.trackEventUseCaseProvider = trackEventUseCaseProvider;
        this.contextStringCallbackProvider = contextStringCallbackProvider;
    }

    public static CompositeFactory create(Provider<AuthenticationTypeTrackingEventFactory> authenticationTypeTrackingEventFactoryProvider, Provider<PromotionEntryPointUrlFactory> promotionEntryPointUrlFactoryProvider, Provider<TrackEventUseCase> trackEventUseCaseProvider, Provider<ContextStringCallback> contextStringCallbackProvider) {
        return new CompositeFactory(authenticationTypeTrackingEventFactoryProvider, promotionEntryPointUrlFactoryProvider, trackEventUseCaseProvider, contextStringCallbackProvider);
    }

    /**
     * Argument order matches the WebLoginErrorClickListenerFactory constructor, and each call
     * builds a new listener factory.
     */
    public static WebLoginErrorClickListenerFactory newInstance(AuthenticationTypeTrackingEventFactory authenticationTypeTrackingEventFactory, PromotionEntryPointUrlFactory promotionEntryPointUrlFactory, TrackEventUseCase trackEventUseCase, ContextStringCallback contextStringCallback) {
        return new WebLoginErrorClickListenerFactory(authenticationTypeTrackingEventFactory, promotionEntryPointUrlFactory, trackEventUseCase, contextStringCallback);
    }

    @Override
    public WebLoginErrorClickListenerFactory get() {
        // All four providers are resolved once per call, so each listener factory gets whatever
        // they return at that moment.
        return newInstance(authenticationTypeTrackingEventFactoryProvider.get(), promotionEntryPointUrlFactoryProvider.get(), trackEventUseCaseProvider.get(), contextStringCallbackProvider.get());
    }
}
