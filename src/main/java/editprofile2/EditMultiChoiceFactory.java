package editprofile2;

import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase;
import de.bravivan.dorsano.core.domain.model.ProfileElement;
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCase;
import de.bravivan.dorsano.edit.multichoice.view.EditProfileMultiChoiceViewModel;
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue;

/**
 * Builds multi choice edit view models, mixing injected services with per-call values (the element
 * value, the element and the tracking origin) that the graph cannot supply.
 */
public final class EditMultiChoiceFactory {
    private final Provider<SaveProfileElementUseCase> saveUseCaseProvider;
    private final Provider<Translator> translatorProvider;
    private final Provider<TrackProfileElementEditedUseCase> trackUseCaseProvider;

    /**
     * Stores the providers without calling them, so no dependency is built until bindEditor runs.
     */
    public EditMultiChoiceFactory(Provider<SaveProfileElementUseCase> provider, Provider<Translator> provider2, Provider<TrackProfileElementEditedUseCase> provider3) {
        this.saveUseCaseProvider = provider;
        this.translatorProvider = provider2;
        this.trackUseCaseProvider = provider3;
    }

    public static EditMultiChoiceFactory create(Provider<SaveProfileElementUseCase> provider, Provider<Translator> provider2, Provider<TrackProfileElementEditedUseCase> provider3) {
        return new EditMultiChoiceFactory(provider, provider2, provider3);
    }

    /**
     * Arguments follow the view model constructor's order: the three services first, then the
     * three per-call values.
     */
    public static EditProfileMultiChoiceViewModel newInstance(SaveProfileElementUseCase saveProfileElementUseCase, Translator translator, TrackProfileElementEditedUseCase trackProfileElementEditedUseCase, ProfileElementValue profileElementValue, ProfileElement profileElement, EditProfileElementTrackingOrigin editProfileElementTrackingOrigin) {
        return new EditProfileMultiChoiceViewModel(saveProfileElementUseCase, translator, trackProfileElementEditedUseCase, profileElementValue, profileElement, editProfileElementTrackingOrigin);
    }

    /**
     * Only the element value, the element and the origin come from the caller; the graph cannot
     * supply them.
     */
    public EditProfileMultiChoiceViewModel bindEditor(ProfileElementValue profileElementValue, ProfileElement profileElement, EditProfileElementTrackingOrigin editProfileElementTrackingOrigin) {
        // Calls each provider once per view model. Whether instances are shared depends on their
        // scopes in the graph.
        return newInstance(this.saveUseCaseProvider.get(), this.translatorProvider.get(), this.trackUseCaseProvider.get(), profileElementValue, profileElement, editProfileElementTrackingOrigin);
    }
}
