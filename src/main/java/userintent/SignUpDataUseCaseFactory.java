/*
 * Builds RegistrationUserIntentViewModelImpl instances that need one runtime value, a SignUpData,
 * plus five injected collaborators. The constructor stores the five providers. createSignUpData
 * takes the SignUpData from its caller, resolves every provider at that moment and passes
 * everything to newInstance. The class does not implement Factory, whose get() takes no argument;
 * SignUpRegistrationUseCaseFactory exposes it through RegistrationUserIntentViewModelFactory
 * instead.
 */
package userintent;

import dagger.internal.Provider;

import de.bravivan.authentication.registration.common.domain.usecase.IsSocialRegistrationAvailableUseCase;
import de.bravivan.contract.auth.domain.model.SignUpData;
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

import validation.di.UserIntentMapper;
import validation.di.UserIntentTrackingEventMapper;

public final class SignUpDataUseCaseFactory {
   /**
    * These are providers rather than instances, so each dependency is resolved only when a view
    * model is actually created.
    */
   private final Provider<HasUserConsentUseCase> hasUserConsentUseCaseProvider;
   private final Provider<IsSocialRegistrationAvailableUseCase> isSocialRegistrationAvailableUseCaseProvider;
   private final Provider<TrackEventUseCase> trackEventUseCaseProvider;
   private final Provider<UserIntentMapper> userIntentMapperProvider;
   private final Provider<UserIntentTrackingEventMapper> userIntentTrackingEventMapperProvider;

   /**
    * The parameter order (consent, tracking, tracking mapper, social registration, intent mapper)
    * is the order newInstance and the view model constructor expect after signUpData, and create
    * repeats it.
    */
   public SignUpDataUseCaseFactory(Provider<HasUserConsentUseCase> hasUserConsentUseCaseProvider, Provider<TrackEventUseCase> trackEventUseCaseProvider, Provider<UserIntentTrackingEventMapper> userIntentTrackingEventMapperProvider, Provider<IsSocialRegistrationAvailableUseCase> isSocialRegistrationAvailableUseCaseProvider, Provider<UserIntentMapper> userIntentMapperProvider) {
      this.hasUserConsentUseCaseProvider = hasUserConsentUseCaseProvider;
      this.trackEventUseCaseProvider = trackEventUseCaseProvider;
      this.userIntentTrackingEventMapperProvider = userIntentTrackingEventMapperProvider;
      this.isSocialRegistrationAvailableUseCaseProvider = isSocialRegistrationAvailableUseCaseProvider;
      this.userIntentMapperProvider = userIntentMapperProvider;
   }

   public static SignUpDataUseCaseFactory create(Provider<HasUserConsentUseCase> hasUserConsentUseCaseProvider, Provider<TrackEventUseCase> trackEventUseCaseProvider, Provider<UserIntentTrackingEventMapper> userIntentTrackingEventMapperProvider, Provider<IsSocialRegistrationAvailableUseCase> isSocialRegistrationAvailableUseCaseProvider, Provider<UserIntentMapper> userIntentMapperProvider) {
      return new SignUpDataUseCaseFactory(hasUserConsentUseCaseProvider, trackEventUseCaseProvider, userIntentTrackingEventMapperProvider, isSocialRegistrationAvailableUseCaseProvider, userIntentMapperProvider);
   }

   /**
    * Static path for callers that already hold every dependency; signUpData always comes first.
    */
   public static RegistrationUserIntentViewModelImpl newInstance(SignUpData signUpData, HasUserConsentUseCase hasUserConsentUseCase, TrackEventUseCase trackEventUseCase, UserIntentTrackingEventMapper userIntentTrackingEventMapper, IsSocialRegistrationAvailableUseCase isSocialRegistrationAvailableUseCase, UserIntentMapper userIntentMapper) {
      return new RegistrationUserIntentViewModelImpl(signUpData, hasUserConsentUseCase, trackEventUseCase, userIntentTrackingEventMapper, isSocialRegistrationAvailableUseCase, userIntentMapper);
   }

   /**
    * Each call resolves all five providers again and returns a new view model, so separate calls
    * never share one instance.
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
