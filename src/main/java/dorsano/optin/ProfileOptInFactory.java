/*
 * Dagger factory for OptInDialogViewModel. It holds providers for an event tracker, a Translator,
 * the photo, user and consent use cases. get() resolves each one and passes them to newOptIn,
 * which builds a new view model per call. create and newOptIn take their parameters in the same
 * order as the constructor.
 */
package dorsano.optin;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.contract.user.domain.GetMyUserUseCase;
import de.bravivan.contract.user.domain.SetUserConsentUseCase;
import de.bravivan.contract.usergallery.domain.usecase.GetUserPhotosUseCase;

import event.occurrence.EventOccurrenceTracker;

public final class ProfileOptInFactory implements Factory<OptInDialogViewModel> {
    private final Provider<GetMyUserUseCase> myUserProvider;
    private final Provider<SetUserConsentUseCase> setConsentProvider;
    private final Provider<EventOccurrenceTracker> sessionProvider;
    private final Provider<Translator> translatorProvider;
    private final Provider<GetUserPhotosUseCase> userPhotosProvider;

    /**
     * Parameter order (tracker, translator, photos, my user, consent) differs from the field
     * declaration order; keep it in step with newOptIn and with the argument order in get().
     */
    public ProfileOptInFactory(Provider<EventOccurrenceTracker> provider, Provider<Translator> provider2, Provider<GetUserPhotosUseCase> provider3, Provider<GetMyUserUseCase> provider4, Provider<SetUserConsentUseCase> provider5) {
        this.sessionProvider = provider;
        this.translatorProvider = provider2;
        this.userPhotosProvider = provider3;
        this.myUserProvider = provider4;
        this.setConsentProvider = provider5;
    }

    public static ProfileOptInFactory create(Provider<EventOccurrenceTracker> provider, Provider<Translator> provider2, Provider<GetUserPhotosUseCase> provider3, Provider<GetMyUserUseCase> provider4, Provider<SetUserConsentUseCase> provider5) {
        return new ProfileOptInFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static OptInDialogViewModel newOptIn(EventOccurrenceTracker eventEngine, Translator translator, GetUserPhotosUseCase getUserPhotosUseCase, GetMyUserUseCase getMyUserUseCase, SetUserConsentUseCase setUserConsent) {
        return new OptInDialogViewModel(eventEngine, translator, getUserPhotosUseCase, getMyUserUseCase, setUserConsent);
    }

    @Override
    public OptInDialogViewModel get() {
        // sessionProvider supplies the EventOccurrenceTracker, so it goes first, matching
        // newOptIn's first parameter.
        return newOptIn(this.sessionProvider.get(), this.translatorProvider.get(), this.userPhotosProvider.get(), this.myUserProvider.get(), this.setConsentProvider.get());
    }
}
