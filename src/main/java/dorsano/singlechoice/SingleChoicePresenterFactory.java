/*
 * Creates EditProfileSingleChoiceViewModel instances from four injected services plus three values
 * given per call. createPresenter takes the profile element value, the profile element and the
 * tracking origin from its caller. It resolves the ConsentStateResolver,
 * SaveProfileElementUseCase, Translator and TrackProfileElementEditedUseCase from providers and
 * passes all seven through newInstance to the constructor. The class does not implement Factory,
 * so the view model can only be built through createPresenter or newInstance, with those three
 * values.
 */
package dorsano.singlechoice;

import app.profile.consent.ConsentStateResolver;

import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase;
import de.bravivan.dorsano.core.domain.model.ProfileElement;
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCase;
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue;
import de.bravivan.dorsano.edit.singlechoice.view.EditProfileSingleChoiceViewModel;

public final class SingleChoicePresenterFactory {
    /**
     * Despite its name, supplies the ConsentStateResolver, which is the first view model argument.
     */
    private final Provider<ConsentStateResolver> contextProvider;
    private final Provider<SaveProfileElementUseCase> saveUseCaseProvider;
    private final Provider<Translator> translatorProvider;
    private final Provider<TrackProfileElementEditedUseCase> trackUseCaseProvider;

    public SingleChoicePresenterFactory(Provider<ConsentStateResolver> provider, Provider<SaveProfileElementUseCase> provider2, Provider<Translator> provider3, Provider<TrackProfileElementEditedUseCase> provider4) {
        this.contextProvider = provider;
        this.saveUseCaseProvider = provider2;
        this.translatorProvider = provider3;
        this.trackUseCaseProvider = provider4;
    }

    public static SingleChoicePresenterFactory create(Provider<ConsentStateResolver> provider, Provider<SaveProfileElementUseCase> provider2, Provider<Translator> provider3, Provider<TrackProfileElementEditedUseCase> provider4) {
        return new SingleChoicePresenterFactory(provider, provider2, provider3, provider4);
    }

    /**
     * The injected services come first and the caller values last, in the order the view model
     * constructor takes them. Nothing is checked for null here.
     */
    public static EditProfileSingleChoiceViewModel newInstance(ConsentStateResolver consentStateResolver, SaveProfileElementUseCase saveProfileElementUseCase, Translator translator, TrackProfileElementEditedUseCase trackProfileElementEditedUseCase, ProfileElementValue profileElementValue, ProfileElement profileElement, EditProfileElementTrackingOrigin editProfileElementTrackingOrigin) {
        return new EditProfileSingleChoiceViewModel(consentStateResolver, saveProfileElementUseCase, translator, trackProfileElementEditedUseCase, profileElementValue, profileElement, editProfileElementTrackingOrigin);
    }

    /**
     * The three caller values are passed through unchanged, and the four providers are asked again
     * on every call.
     */
    public EditProfileSingleChoiceViewModel createPresenter(ProfileElementValue profileElementValue, ProfileElement profileElement, EditProfileElementTrackingOrigin editProfileElementTrackingOrigin) {
        return newInstance(this.contextProvider.get(), this.saveUseCaseProvider.get(), this.translatorProvider.get(), this.trackUseCaseProvider.get(), profileElementValue, profileElement, editProfileElementTrackingOrigin);
    }
}
