package app.education;

import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase;
import de.bravivan.dorsano.core.domain.model.ProfileElement;
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCase;
import de.bravivan.dorsano.edit.education.view.EditProfileEducationViewModelImpl;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue;

/**
 * Builds education edit view models, mixing injected services with per-call values (the degree
 * value and element, then the title value and element) that the graph cannot supply.
 */
public final class EducationEditorFactory {
    /**
     * Providers are held rather than instances, so each build gets whatever the graph hands out at
     * that moment.
     */
    private final Provider<TrackProfileElementEditedUseCase> trackUseCaseProvider;
    private final Provider<SaveProfileElementUseCase> saveUseCaseProvider;
    private final Provider<Translator> translatorProvider;

    public EducationEditorFactory(Provider<TrackProfileElementEditedUseCase> provider, Provider<SaveProfileElementUseCase> provider2, Provider<Translator> provider3) {
        this.trackUseCaseProvider = provider;
        this.saveUseCaseProvider = provider2;
        this.translatorProvider = provider3;
    }

    /**
     * Static entry for graph code. It is the same as calling the constructor with the three
     * providers.
     */
    public static EducationEditorFactory create(Provider<TrackProfileElementEditedUseCase> provider, Provider<SaveProfileElementUseCase> provider2, Provider<Translator> provider3) {
        return new EducationEditorFactory(provider, provider2, provider3);
    }

    /**
     * Argument order matters: the degree pair comes first, then the title pair, then the services.
     * Swapping the two same-typed pairs still compiles.
     */
    public static EditProfileEducationViewModelImpl newInstance(ProfileElementValue degreeValue, ProfileElement degreeElement, ProfileElementValue titleValue, ProfileElement titleElement, TrackProfileElementEditedUseCase trackProfileElementEditedUseCase, SaveProfileElementUseCase saveProfileElementUseCase, Translator translator) {
        return new EditProfileEducationViewModelImpl(degreeValue, degreeElement, titleValue, titleElement, trackProfileElementEditedUseCase, saveProfileElementUseCase, translator);
    }

    public EditProfileEducationViewModelImpl provideView(ProfileElementValue degreeValue, ProfileElement degreeElement, ProfileElementValue titleValue, ProfileElement titleElement) {
        // Services are fetched on each call and never kept, and every call makes a new view model.
        return newInstance(degreeValue, degreeElement, titleValue, titleElement, this.trackUseCaseProvider.get(), this.saveUseCaseProvider.get(), this.translatorProvider.get());
    }
}
