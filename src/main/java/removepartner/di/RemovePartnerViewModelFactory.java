/*
 * Builds RemovePartnerDialogViewModelImpl from a SavedStateHandle given at call time plus four
 * dependencies held as providers: Translator, TrackingDispatcher, RemovePartnerUseCase and
 * TrackEventUseCase. createViewModel() resolves all four providers on each call and passes them
 * with the handle to newInstance, which calls the constructor. Because the handle arrives per
 * call, this class does not implement Factory and has no no-argument get().
 */
package removepartner.di;

import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.removepartner.domain.RemovePartnerUseCase;
import de.bravivan.removepartner.view.RemovePartnerDialogViewModelImpl;

import tracking.TrackingDispatcher;

public final class RemovePartnerViewModelFactory {
  private final Provider<Translator> translatorProvider;

  private final Provider<TrackingDispatcher> eventHelperProvider;

  private final Provider<RemovePartnerUseCase> removePartnerUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  public RemovePartnerViewModelFactory(Provider<Translator> translatorProvider,
      Provider<TrackingDispatcher> eventHelperProvider,
      Provider<RemovePartnerUseCase> removePartnerUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    this.translatorProvider = translatorProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.removePartnerUseCaseProvider = removePartnerUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  public RemovePartnerDialogViewModelImpl createViewModel(SavedStateHandle savedStateHandle) {
    // The providers are read in constructor parameter order, and eventHelperProvider feeds the
    // trackingService parameter. Renaming or reordering either side must keep that pairing.
    return newInstance(savedStateHandle, translatorProvider.get(), eventHelperProvider.get(), removePartnerUseCaseProvider.get(), trackEventUseCaseProvider.get());
  }

  public static RemovePartnerViewModelFactory create(Provider<Translator> translatorProvider,
      Provider<TrackingDispatcher> eventHelperProvider,
      Provider<RemovePartnerUseCase> removePartnerUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    return new RemovePartnerViewModelFactory(translatorProvider, eventHelperProvider, removePartnerUseCaseProvider, trackEventUseCaseProvider);
  }

  /**
   * The handle comes first, and the argument order matches the RemovePartnerDialogViewModelImpl
   * constructor. All five values are passed through unchanged.
   */
  public static RemovePartnerDialogViewModelImpl newInstance(SavedStateHandle savedStateHandle,
      Translator translator, TrackingDispatcher trackingService,
      RemovePartnerUseCase removePartnerUseCase, TrackEventUseCase trackEventUseCase) {
    return new RemovePartnerDialogViewModelImpl(savedStateHandle, translator, trackingService, removePartnerUseCase, trackEventUseCase);
  }
}
