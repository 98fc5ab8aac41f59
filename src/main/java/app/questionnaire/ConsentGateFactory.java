/*
 * Builds survey-entry view models, each holding a HasUserConsentUseCase taken from a provider. The
 * class implements no interface, and callers use gate(), which resolves the use case and delegates
 * to newGate. Each call gives a new view model.
 */
package app.questionnaire;

import dagger.internal.Provider;

import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase;

public final class ConsentGateFactory {
   private final Provider<HasUserConsentUseCase> useCaseProvider;

   public ConsentGateFactory(Provider<HasUserConsentUseCase> useCaseProvider) {
      this.useCaseProvider = useCaseProvider;
   }

   public static ConsentGateFactory create(Provider<HasUserConsentUseCase> useCaseProvider) {
      return new ConsentGateFactory(useCaseProvider);
   }

   public static SurveyEntryViewModelImpl newGate(HasUserConsentUseCase useCase) {
      return new SurveyEntryViewModelImpl(useCase);
   }

   public SurveyEntryViewModelImpl gate() {
      return newGate(this.useCaseProvider.get());
   }
}
