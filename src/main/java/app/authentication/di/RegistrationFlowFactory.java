package app.authentication.di;

import Ya.j_2;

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
    private final j_2<TrackingDispatcher> trackerProvider;
    private final j_2<RegistrationAllowedUseCase> allowedUseCaseProvider;
    private final j_2<NotificationManagerCompat> repositoryProvider;
    private final j_2<EventOccurrenceTracker> settingsProvider;
    private final j_2<BuildInfo> sessionProvider;

    public RegistrationFlowFactory(j_2<TrackingDispatcher> trackerProvider, j_2<RegistrationAllowedUseCase> allowedUseCaseProvider, j_2<NotificationManagerCompat> repositoryProvider, j_2<EventOccurrenceTracker> settingsProvider, j_2<BuildInfo> sessionProvider) {
        this.trackerProvider = trackerProvider;
        this.allowedUseCaseProvider = allowedUseCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
    }

    public static RegistrationFlowFactory create(j_2<TrackingDispatcher> trackerProvider, j_2<RegistrationAllowedUseCase> allowedUseCaseProvider, j_2<NotificationManagerCompat> repositoryProvider, j_2<EventOccurrenceTracker> settingsProvider, j_2<BuildInfo> sessionProvider) {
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
     * The boolean comes from the caller at build time; the other dependencies come from the
     * providers, one get() each per build.
     */
    public ZenteVanViewModelImpl buildFlow(boolean arg) {
        return newFlow(arg, this.trackerProvider.get(), this.allowedUseCaseProvider.get(), this.repositoryProvider.get(), this.settingsProvider.get(), this.sessionProvider.get());
    }
}
