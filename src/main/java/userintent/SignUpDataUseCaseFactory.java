package userintent;

import Ya.j_2;

import de.bravivan.authentication.registration.common.domain.usecase.IsSocialRegistrationAvailableUseCase;
import de.bravivan.contract.auth.domain.model.SignUpData;
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

import validation.di.UserIntentMapper;
import validation.di.UserIntentTrackingEventMapper;

/**
 * Holds providers for every view model dependency except SignUpData, which is passed in per call.
 */
public final class SignUpDataUseCaseFactory {
   private final j_2<HasUserConsentUseCase> hasUserConsentUseCaseProvider;
   private final j_2<IsSocialRegistrationAvailableUseCase> isSocialRegistrationAvailableUseCaseProvider;
   private final j_2<TrackEventUseCase> trackEventUseCaseProvider;
   private final j_2<UserIntentMapper> userIntentMapperProvider;
   private final j_2<UserIntentTrackingEventMapper> userIntentTrackingEventMapperProvider;

   /**
    * Parameter order differs from field declaration order; create, newInstance and the view model
    * constructor all use this same order, so keep them aligned when adding a dependency.
    */
   public SignUpDataUseCaseFactory(j_2<HasUserConsentUseCase> hasUserConsentUseCaseProvider, j_2<TrackEventUseCase> trackEventUseCaseProvider, j_2<UserIntentTrackingEventMapper> userIntentTrackingEventMapperProvider, j_2<IsSocialRegistrationAvailableUseCase> isSocialRegistrationAvailableUseCaseProvider, j_2<UserIntentMapper> userIntentMapperProvider) {
      this.hasUserConsentUseCaseProvider = hasUserConsentUseCaseProvider;
      this.trackEventUseCaseProvider = trackEventUseCaseProvider;
      this.userIntentTrackingEventMapperProvider = userIntentTrackingEventMapperProvider;
      this.isSocialRegistrationAvailableUseCaseProvider = isSocialRegistrationAvailableUseCaseProvider;
      this.userIntentMapperProvider = userIntentMapperProvider;
   }

   public static SignUpDataUseCaseFactory create(j_2<HasUserConsentUseCase> hasUserConsentUseCaseProvider, j_2<TrackEventUseCase> trackEventUseCaseProvider, j_2<UserIntentTrackingEventMapper> userIntentTrackingEventMapperProvider, j_2<IsSocialRegistrationAvailableUseCase> isSocialRegistrationAvailableUseCaseProvider, j_2<UserIntentMapper> userIntentMapperProvider) {
      return new SignUpDataUseCaseFactory(hasUserConsentUseCaseProvider, trackEventUseCaseProvider, userIntentTrackingEventMapperProvider, isSocialRegistrationAvailableUseCaseProvider, userIntentMapperProvider);
   }

   /**
    * The view model constructor takes signUpData first, then the five dependencies in the same
    * order as this class's constructor.
    */
   public static RegistrationUserIntentViewModelImpl newInstance(SignUpData signUpData, HasUserConsentUseCase hasUserConsentUseCase, TrackEventUseCase trackEventUseCase, UserIntentTrackingEventMapper userIntentTrackingEventMapper, IsSocialRegistrationAvailableUseCase isSocialRegistrationAvailableUseCase, UserIntentMapper userIntentMapper) {
      return new RegistrationUserIntentViewModelImpl(signUpData, hasUserConsentUseCase, trackEventUseCase, userIntentTrackingEventMapper, isSocialRegistrationAvailableUseCase, userIntentMapper);
   }

   /**
    * Each call fetches all five dependencies from their providers anew and builds a separate view
    * model for the given signUpData.
    */
   public RegistrationUserIntentViewModelImpl createSignUpData(SignUpData signUpData) {
      return newInstance(
         signUpData,
         this.hasUserConsentUseCaseProvider.get(),
         this.trackEventUseCaseProvider.get(),
         this.userIntentTrackingEventMapperProvider.get(),
         this.isSocialRegistrationAvailableUseCaseProvider.get(),
         this.userIntentMapperProvider.get()
      );
   }
}
