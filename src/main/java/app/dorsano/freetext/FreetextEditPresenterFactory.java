/*
 * Creates EditProfileFreetextViewModelImpl instances that mix per-call values with injected
 * services. The caller passes the original value, the profile element and the tracking origin to
 * createPresenter, and the six services come from providers held since construction.
 * createPresenter resolves each provider and forwards everything to the static newPresenter, which
 * calls the view model constructor directly. Unlike the neighbouring factories, this class
 * implements no Factory interface, since a no-argument get() could not carry the three caller
 * values.
 */
package app.dorsano.freetext;

import dagger.internal.Provider;

import app.profile.consent.FreetextUiStateFactory;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase;
import de.bravivan.dorsano.core.domain.model.ProfileElement;
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCase;
import de.bravivan.dorsano.edit.core.domain.ProfileElementComparator;
import de.bravivan.dorsano.edit.freetext.view.EditProfileFreetextViewModelImpl;
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin;
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue;

public final class FreetextEditPresenterFactory {
   /**
    * Holds the provider of the FreetextUiStateFactory that becomes the view model's fourth
    * constructor argument.
    */
   private final Provider<FreetextUiStateFactory> dependencies;
   private final Provider<ProfileElementComparator> profileElementComparator;
   private final Provider<TrackProfileElementEditedUseCase> trackProfileElementEditedUseCase;
   private final Provider<SaveProfileElementUseCase> saveProfileElementUseCase;
   private final Provider<TrackEventUseCase> trackEventUseCase;
   private final Provider<Translator> translator;

   /**
    * Only stores the six providers, so no service is created until a presenter is requested.
    */
   public FreetextEditPresenterFactory(Provider<FreetextUiStateFactory> dependencies, Provider<ProfileElementComparator> profileElementComparator, Provider<TrackProfileElementEditedUseCase> trackProfileElementEditedUseCase, Provider<SaveProfileElementUseCase> saveProfileElementUseCase, Provider<TrackEventUseCase> trackEventUseCase, Provider<Translator> translator) {
      this.dependencies = dependencies;
      this.profileElementComparator = profileElementComparator;
      this.trackProfileElementEditedUseCase = trackProfileElementEditedUseCase;
      this.saveProfileElementUseCase = saveProfileElementUseCase;
      this.trackEventUseCase = trackEventUseCase;
      this.translator = translator;
   }

   /**
    * Static counterpart of the constructor, with the same parameter order.
    */
   public static FreetextEditPresenterFactory create(Provider<FreetextUiStateFactory> dependencies, Provider<ProfileElementComparator> profileElementComparator, Provider<TrackProfileElementEditedUseCase> trackProfileElementEditedUseCase, Provider<SaveProfileElementUseCase> saveProfileElementUseCase, Provider<TrackEventUseCase> trackEventUseCase, Provider<Translator> translator) {
      return new FreetextEditPresenterFactory(dependencies, profileElementComparator, trackProfileElementEditedUseCase, saveProfileElementUseCase, trackEventUseCase, translator);
   }

   /**
    * Argument order must match the EditProfileFreetextViewModelImpl constructor exactly; several
    * parameters share no type check beyond their own classes.
    */
   public static EditProfileFreetextViewModelImpl newPresenter(ProfileElementValue originalValue, ProfileElement profileElement, EditProfileElementTrackingOrigin trackingOrigin, FreetextUiStateFactory dependencies, ProfileElementComparator profileElementComparator, TrackProfileElementEditedUseCase trackProfileElementEditedUseCase, SaveProfileElementUseCase saveProfileElementUseCase, TrackEventUseCase trackEventUseCase, Translator translator) {
      return new EditProfileFreetextViewModelImpl(originalValue, profileElement, trackingOrigin, dependencies, profileElementComparator, trackProfileElementEditedUseCase, saveProfileElementUseCase, trackEventUseCase, translator);
   }

   /**
    * The three caller values go first and the injected services follow in field order. Each
    * provider is queried on every call, so two presenters from the same factory share a service
    * only if its provider returns the same object.
    */
   public EditProfileFreetextViewModelImpl createPresenter(ProfileElementValue originalValue, ProfileElement profileElement, EditProfileElementTrackingOrigin trackingOrigin) {
      return newPresenter(originalValue, profileElement, trackingOrigin, dependencies.get(), profileElementComparator.get(), trackProfileElementEditedUseCase.get(), saveProfileElementUseCase.get(), trackEventUseCase.get(), translator.get());
   }
}
