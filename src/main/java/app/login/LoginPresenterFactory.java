/*
 * Builds LoginResponseHandlerImpl objects for Dagger. The class keeps one Provider for each
 * constructor dependency. get() asks each of the thirteen providers for a value and hands the
 * results, in a fixed positional order, to newInstance, which calls the constructor. create and
 * the constructor only store the providers, so nothing is resolved until get() runs. newInstance
 * can also be called directly with ready-made objects, which skips the providers. The fields are
 * declared alphabetically, but every method passes them in the handler's constructor order, so the
 * argument order of the three signatures must stay in step.
 */
package app.login;

import authentication.errordialog.AuthenticationErrorDialogFactory;
import authentication.errordialog.DeviceVerificationBlockedHandler;
import authentication.errordialog.LoginErrorTrackingEventFactory;
import authentication.errordialog.LoginRequestEmailExtractor;
import authentication.errordialog.ValueCompensationDialog;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.config.BuildConfigWrapper;

import de.bravivan.contract.authentication.common.domain.StoreLastUsernameUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

import app.toast.ToastFactory;
import tracking.TrackingDispatcher;
import navigation.factory.SurveyActivityIntentFactory;

public final class LoginPresenterFactory implements Factory<LoginResponseHandlerImpl> {
    /**
     * Providers are held instead of resolved objects, so each dependency is looked up only when
     * get() runs. Whether repeated get() calls return the same object is decided by each
     * provider's binding, not here.
     */
    private final Provider<AuthenticationErrorDialogFactory> authenticationErrorDialogFactory;
    /**
     * Provider of a BuildConfigWrapper, stored under the name consentStatus; it is passed second
     * to the handler's constructor.
     */
    private final Provider<BuildConfigWrapper> consentStatus;
    private final Provider<DeviceVerificationBlockedHandler> deviceVerificationBlockedHandler;
    private final Provider<LoginErrorTrackingEventFactory> loginErrorTrackingEventFactory;
    private final Provider<LoginRequestEmailExtractor> loginRequestEmailExtractor;
    private final Provider<LoginSuccessTracker> loginSuccessTracker;
    private final Provider<NavigationActionProvider> navigationActionProvider;
    private final Provider<StoreLastUsernameUseCase> storeLastUsernameUseCase;
    private final Provider<SurveyActivityIntentFactory> surveyActivityIntentFactory;
    private final Provider<ToastFactory> toastFactory;
    private final Provider<TrackEventUseCase> trackEventUseCase;
    private final Provider<TrackingDispatcher> trackingDispatcher;
    private final Provider<ValueCompensationDialog> valueCompensationDialog;

    /**
     * Parameters arrive in handler-constructor order, not field order:
     * storeLastUsernameUseCaseProvider is fourth and navigationActionProviderProvider is
     * thirteenth. A caller must follow this parameter list rather than the field list. The
     * constructor only stores references and resolves nothing.
     */
    public LoginPresenterFactory(Provider<AuthenticationErrorDialogFactory> authenticationErrorDialogFactoryProvider, Provider<BuildConfigWrapper> consentStatusProvider, Provider<DeviceVerificationBlockedHandler> deviceVerificationBlockedHandlerProvider, Provider<StoreLastUsernameUseCase> storeLastUsernameUseCaseProvider, Provider<LoginErrorTrackingEventFactory> loginErrorTrackingEventFactoryProvider, Provider<LoginRequestEmailExtractor> loginRequestEmailExtractorProvider, Provider<LoginSuccessTracker> loginSuccessTrackerProvider, Provider<SurveyActivityIntentFactory> surveyActivityIntentFactoryProvider, Provider<ToastFactory> toastFactoryProvider, Provider<TrackingDispatcher> trackingDispatcherProvider, Provider<TrackEventUseCase> trackEventUseCaseProvider, Provider<ValueCompensationDialog> valueCompensationDialogProvider, Provider<NavigationActionProvider> navigationActionProviderProvider) {
        this.authenticationErrorDialogFactory = authenticationErrorDialogFactoryProvider;
        this.consentStatus = consentStatusProvider;
        this.deviceVerificationBlockedHandler = deviceVerificationBlockedHandlerProvider;
        this.storeLastUsernameUseCase = storeLastUsernameUseCaseProvider;
        this.loginErrorTrackingEventFactory = loginErrorTrackingEventFactoryProvider;
        this.loginRequestEmailExtractor = loginRequestEmailExtractorProvider;
        this.loginSuccessTracker = loginSuccessTrackerProvider;
        this.surveyActivityIntentFactory = surveyActivityIntentFactoryProvider;
        this.toastFactory = toastFactoryProvider;
        this.trackingDispatcher = trackingDispatcherProvider;
        this.trackEventUseCase = trackEventUseCaseProvider;
        this.valueCompensationDialog = valueCompensationDialogProvider;
        this.navigationActionProvider = navigationActionProviderProvider;
    }

    /**
     * Static entry point used in place of the constructor. It creates a fresh factory on every
     * call and does no checking or caching of the providers.
     */
    public static LoginPresenterFactory create(Provider<AuthenticationErrorDialogFactory> authenticationErrorDialogFactoryProvider, Provider<BuildConfigWrapper> consentStatusProvider, Provider<DeviceVerificationBlockedHandler> deviceVerificationBlockedHandlerProvider, Provider<StoreLastUsernameUseCase> storeLastUsernameUseCaseProvider, Provider<LoginErrorTrackingEventFactory> loginErrorTrackingEventFactoryProvider, Provider<LoginRequestEmailExtractor> loginRequestEmailExtractorProvider, Provider<LoginSuccessTracker> loginSuccessTrackerProvider, Provider<SurveyActivityIntentFactory> surveyActivityIntentFactoryProvider, Provider<ToastFactory> toastFactoryProvider, Provider<TrackingDispatcher> trackingDispatcherProvider, Provider<TrackEventUseCase> trackEventUseCaseProvider, Provider<ValueCompensationDialog> valueCompensationDialogProvider, Provider<NavigationActionProvider> navigationActionProviderProvider) {
        return new LoginPresenterFactory(authenticationErrorDialogFactoryProvider, consentStatusProvider, deviceVerificationBlockedHandlerProvider, storeLastUsernameUseCaseProvider, loginErrorTrackingEventFactoryProvider, loginRequestEmailExtractorProvider, loginSuccessTrackerProvider, surveyActivityIntentFactoryProvider, toastFactoryProvider, trackingDispatcherProvider, trackEventUseCaseProvider, valueCompensationDialogProvider, navigationActionProviderProvider);
    }

    /**
     * Builds the handler directly from dependencies that are already resolved, so code that holds
     * the objects can skip the providers. The argument order mirrors the LoginResponseHandlerImpl
     * constructor one to one.
     */
    public static LoginResponseHandlerImpl newInstance(AuthenticationErrorDialogFactory authenticationErrorDialogFactory, BuildConfigWrapper consentStatus, DeviceVerificationBlockedHandler deviceVerificationBlockedHandler, StoreLastUsernameUseCase storeLastUsernameUseCase, LoginErrorTrackingEventFactory loginErrorTrackingEventFactory, LoginRequestEmailExtractor loginRequestEmailExtractor, LoginSuccessTracker loginSuccessTracker, SurveyActivityIntentFactory surveyActivityIntentFactory, ToastFactory toastFactory, TrackingDispatcher trackingDispatcher, TrackEventUseCase trackEventUseCase, ValueCompensationDialog valueCompensationDialog, NavigationActionProvider navigationActionProvider) {
        return new LoginResponseHandlerImpl(authenticationErrorDialogFactory, consentStatus, deviceVerificationBlockedHandler, storeLastUsernameUseCase, loginErrorTrackingEventFactory, loginRequestEmailExtractor, loginSuccessTracker, surveyActivityIntentFactory, toastFactory, trackingDispatcher, trackEventUseCase, valueCompensationDialog, navigationActionProvider);
    }

    /**
     * Resolves each provider once per call, left to right in constructor order, then builds a
     * handler. Every call therefore produces a new LoginResponseHandlerImpl, though the objects
     * inside it may be shared if their providers return shared instances. If any provider throws,
     * no handler is built.
     */
    @Override
    public LoginResponseHandlerImpl get() {
        return newInstance(this.authenticationErrorDialogFactory.get(), this.consentStatus.get(), this.deviceVerificationBlockedHandler.get(), this.storeLastUsernameUseCase.get(), this.loginErrorTrackingEventFactory.get(), this.loginRequestEmailExtractor.get(), this.loginSuccessTracker.get(), this.surveyActivityIntentFactory.get(), this.toastFactory.get(), this.trackingDispatcher.get(), this.trackEventUseCase.get(), this.valueCompensationDialog.get(), this.navigationActionProvider.get());
    }
}
