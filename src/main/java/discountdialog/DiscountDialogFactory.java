/*
 * Builds a DiscountDialogViewModel for a given DiscountDialogModel by combining that
 * caller-supplied model with six dependencies drawn from providers. The caller passes only the
 * model to createDialog. The user lookup, UI state mapper, event tracking and three tracking-event
 * factories are resolved from their providers at that moment, then handed to newInstance in the
 * order the view model constructor declares them.
 */
package discountdialog;

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.user.domain.GetMyUserUseCase;
import de.bravivan.discountdialog.view.DiscountDialogViewModel;

import app.translation.DiscountDialogUiStateMapper;

import dagger.internal.Provider;

public final class DiscountDialogFactory {
  private final Provider<GetMyUserUseCase> getMyUserUseCaseProvider;

  private final Provider<DiscountDialogUiStateMapper> offerProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  /**
   * Supplies the TrackingEventFactory that becomes the view model's fifth constructor argument.
   */
  private final Provider<TrackingEventFactory> viewModelProvider;

  /**
   * Supplies the TrackingEventFactory2, which is passed sixth.
   */
  private final Provider<TrackingEventFactory2> modelProvider;

  /**
   * Supplies the DiscountTrackingEventFactory, which is passed last.
   */
  private final Provider<DiscountTrackingEventFactory> schedulerProvider;

  public DiscountDialogFactory(Provider<GetMyUserUseCase> getMyUserUseCaseProvider,
      Provider<DiscountDialogUiStateMapper> offerProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<TrackingEventFactory> viewModelProvider,
      Provider<TrackingEventFactory2> modelProvider,
      Provider<DiscountTrackingEventFactory> schedulerProvider) {
    this.getMyUserUseCaseProvider = getMyUserUseCaseProvider;
    this.offerProvider = offerProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.viewModelProvider = viewModelProvider;
    this.modelProvider = modelProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static DiscountDialogFactory create(Provider<GetMyUserUseCase> getMyUserUseCaseProvider,
      Provider<DiscountDialogUiStateMapper> offerProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<TrackingEventFactory> viewModelProvider,
      Provider<TrackingEventFactory2> modelProvider,
      Provider<DiscountTrackingEventFactory> schedulerProvider) {
    return new DiscountDialogFactory(getMyUserUseCaseProvider, offerProvider, trackEventUseCaseProvider, viewModelProvider, modelProvider, schedulerProvider);
  }

  /**
   * This is the static path for callers that already hold all seven objects. The model comes first
   * here, while the constructor does not take it at all.
   */
  public static DiscountDialogViewModel newInstance(DiscountDialogModel model,
      GetMyUserUseCase getMyUserUseCase, DiscountDialogUiStateMapper offer,
      TrackEventUseCase trackEventUseCase, TrackingEventFactory viewModel,
      TrackingEventFactory2 model2, DiscountTrackingEventFactory scheduler) {
    return new DiscountDialogViewModel(model, getMyUserUseCase, offer, trackEventUseCase, viewModel, model2, scheduler);
  }

  /**
   * Every call invokes each of the six providers once, left to right. Whether two dialogs share a
   * dependency therefore depends only on how that provider is scoped. The model is never stored in
   * this factory.
   */
  public DiscountDialogViewModel createDialog(DiscountDialogModel model) {
    return newInstance(model, getMyUserUseCaseProvider.get(), offerProvider.get(), trackEventUseCaseProvider.get(), viewModelProvider.get(), modelProvider.get(), schedulerProvider.get());
  }
}
