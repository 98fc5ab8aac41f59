/*
 * Builds ZenteVanViewModelImpl instances from five injected providers plus a boolean given on each
 * call. buildFlow pulls one value from every provider and passes them, together with the flag, to
 * the static newFlow, which calls the view model constructor. The static create returns a new
 * factory, and newFlow builds a view model directly, so callers that already hold the dependencies
 * can skip the providers entirely. The factory keeps no built view model; its only state is the
 * five providers fixed at construction.
 */
package app.authentication.di;

import dagger.internal.Provider;

import tracking.TrackingDispatcher;

import event.occurrence.EventOccurrenceTracker;

import app.screen.BuildInfo;

import de.bravivan.authentication.registration.email.domain.usecase.RegistrationAllowedUseCase;

import androidx.core.app.NotificationManagerCompat;

/**
 * Holds one provider per dependency of ZenteVanViewModelImpl and fetches them fresh on every
 * build.
 */
public final class RegistrationFlowFactory {
    private final Provider<TrackingDispatcher> trackerProvider;
    private final Provider<RegistrationAllowedUseCase> allowedUseCaseProvider;
    private final Provider<NotificationManagerCompat> repositoryProvider;
    private final Provider<EventOccurrenceTracker> settingsProvider;
    private final Provider<BuildInfo> sessionProvider;

    public RegistrationFlowFactory(Provider<TrackingDispatcher> trackerProvider, Provider<RegistrationAllowedUseCase> allowedUseCaseProvider, Provider<NotificationManagerCompat> repositoryProvider, Provider<EventOccurrenceTracker> settingsProvider, Provider<BuildInfo> sessionProvider) {
        this.trackerProvider = trackerProvider;
        this.allowedUseCaseProvider = allowedUseCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Static equivalent of the constructor that returns a new factory on every call and does
     * nothing else.
     */
    public static RegistrationFlowFactory create(Provider<TrackingDispatcher> trackerProvider, Provider<RegistrationAllowedUseCase> allowedUseCaseProvider, Provider<NotificationManagerCompat> repositoryProvider, Provider<EventOccurrenceTracker> settingsProvider, Provider<BuildInfo> sessionProvider) {
        return new RegistrationFlowFactory(trackerProvider, allowedUseCaseProvider, repositoryProvider, settingsProvider, sessionProvider);
    }

    /**
     * Argument order must match the ZenteVanViewModelImpl constructor: flag first, then the
     * five dependencies.
     */
    public static ZenteVanViewModelImpl newFlow(boolean z, TrackingDispatcher tracker, RegistrationAllowedUseCase allowedUseCase, NotificationManagerCompat repository, EventOccurrenceTracker settings, BuildInfo session) {
        return new ZenteVanViewModelImpl(z, tracker, allowedUseCase, repository, settings, session);
    }

    /**
     * Each call invokes get() on all five providers in field order: tracker, allowed use case,
     * notification manager, event tracker, build info. Whether that yields a new or a shared
     * object depends on each provider, and the flag is passed straight through.
     */
    public ZenteVanViewModelImpl buildFlow(boolean arg) {
        return newFlow(arg, this.trackerProvider.get(), this.allowedUseCaseProvider.get(), this.repositoryProvider.get(), this.settingsProvider.get(), this.sessionProvider.get());
    }
}
