/*
 * Builds PhotoUploadViewModelImpl when one of its inputs, the SavedStateHandle, is only known at
 * creation time. Eleven providers are stored at construction. createViewModel takes the handle
 * from the caller, reads each provider once, and passes all twelve values to newInstance, which
 * calls the constructor. PhotoUploadViewModelFactoryProvider forwards its create call here, so
 * every create yields a new view model.
 */
package photoupload.view;

import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import app.inject.pages.BitmapStreamFactory;
import app.injection.factories.BitmapCropper;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;
import de.bravivan.contract.photoupload.domain.usecase.LoadBitmapFromUriUseCase;
import de.bravivan.contract.photoupload.domain.usecase.UploadUserPhotoUseCase;
import de.bravivan.contract.photoupload.domain.view.factory.ImageFileCreator;
import de.bravivan.contract.photoupload.domain.view.util.DateTimeExtractor;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.onboardingfeatures.domain.usecase.DisableOnboardingFeatureUseCase;
import de.bravivan.onboardingfeatures.domain.usecase.ShouldShowOnboardingFeatureUseCase;
import de.bravivan.photoupload.domain.usecase.GetPhotoUploadFocusCardContentUseCase;

public final class PhotoUploadViewModelFactory2 {
  /**
   * Feeds the disableOnboardingFeatureUseCase argument. This field and the ten after it are read
   * in declaration order in createViewModel, which matches the constructor's parameter order.
   */
  private final Provider<DisableOnboardingFeatureUseCase> disableFeatureProvider;

  /**
   * Feeds getPhotoUploadFocusCardContentUseCase, the third constructor argument after the handle
   * and the disable use case.
   */
  private final Provider<GetPhotoUploadFocusCardContentUseCase> focusCardProvider;

  private final Provider<IsFeatureEnabledUseCase> featureToggleProvider;

  private final Provider<ShouldShowOnboardingFeatureUseCase> showOnboardingProvider;

  private final Provider<LoadBitmapFromUriUseCase> bitmapLoaderProvider;

  private final Provider<UploadUserPhotoUseCase> uploadProvider;

  /**
   * Supplies the BitmapStreamFactory that newInstance receives as photoUploadSource.
   */
  private final Provider<BitmapStreamFactory> sourceProvider;

  /**
   * Supplies the BitmapCropper that is passed on as imageSelector.
   */
  private final Provider<BitmapCropper> imageSelectorProvider;

  /**
   * Supplies the TrackEventUseCase that is passed on as trackEventUseCase.
   */
  private final Provider<TrackEventUseCase> trackerProvider;

  private final Provider<DateTimeExtractor> dateExtractorProvider;

  private final Provider<ImageFileCreator> fileCreatorProvider;

  /**
   * Only stores the providers and calls none of them. Providers are therefore queried at each
   * createViewModel call, not at construction.
   */
  public PhotoUploadViewModelFactory2(Provider<DisableOnboardingFeatureUseCase> disableFeatureProvider,
      Provider<GetPhotoUploadFocusCardContentUseCase> focusCardProvider,
      Provider<IsFeatureEnabledUseCase> featureToggleProvider,
      Provider<ShouldShowOnboardingFeatureUseCase> showOnboardingProvider,
      Provider<LoadBitmapFromUriUseCase> bitmapLoaderProvider,
      Provider<UploadUserPhotoUseCase> uploadProvider, Provider<BitmapStreamFactory> sourceProvider,
      Provider<BitmapCropper> imageSelectorProvider, Provider<TrackEventUseCase> trackerProvider,
      Provider<DateTimeExtractor> dateExtractorProvider,
      Provider<ImageFileCreator> fileCreatorProvider) {
    this.disableFeatureProvider = disableFeatureProvider;
    this.focusCardProvider = focusCardProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.showOnboardingProvider = showOnboardingProvider;
    this.bitmapLoaderProvider = bitmapLoaderProvider;
    this.uploadProvider = uploadProvider;
    this.sourceProvider = sourceProvider;
    this.imageSelectorProvider = imageSelectorProvider;
    this.trackerProvider = trackerProvider;
    this.dateExtractorProvider = dateExtractorProvider;
    this.fileCreatorProvider = fileCreatorProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same eleven providers in the same order.
   */
  public static PhotoUploadViewModelFactory2 create(
      Provider<DisableOnboardingFeatureUseCase> disableFeatureProvider,
      Provider<GetPhotoUploadFocusCardContentUseCase> focusCardProvider,
      Provider<IsFeatureEnabledUseCase> featureToggleProvider,
      Provider<ShouldShowOnboardingFeatureUseCase> showOnboardingProvider,
      Provider<LoadBitmapFromUriUseCase> bitmapLoaderProvider,
      Provider<UploadUserPhotoUseCase> uploadProvider, Provider<BitmapStreamFactory> sourceProvider,
      Provider<BitmapCropper> imageSelectorProvider, Provider<TrackEventUseCase> trackerProvider,
      Provider<DateTimeExtractor> dateExtractorProvider,
      Provider<ImageFileCreator> fileCreatorProvider) {
    return new PhotoUploadViewModelFactory2(disableFeatureProvider, focusCardProvider, featureToggleProvider, showOnboardingProvider, bitmapLoaderProvider, uploadProvider, sourceProvider, imageSelectorProvider, trackerProvider, dateExtractorProvider, fileCreatorProvider);
  }

  /**
   * Takes the handle plus all eleven dependencies as plain values, so a caller can build the view
   * model without any providers. The argument order here must match the constructor's parameter
   * order exactly.
   */
  public static PhotoUploadViewModelImpl newInstance(SavedStateHandle savedStateHandle,
      DisableOnboardingFeatureUseCase disableOnboardingFeatureUseCase,
      GetPhotoUploadFocusCardContentUseCase getPhotoUploadFocusCardContentUseCase,
      IsFeatureEnabledUseCase isFeatureEnabledUseCase,
      ShouldShowOnboardingFeatureUseCase shouldShowOnboardingFeatureUseCase,
      LoadBitmapFromUriUseCase loadBitmapFromUriUseCase, UploadUserPhotoUseCase uploadUserPhotoUseCase,
      BitmapStreamFactory photoUploadSource, BitmapCropper imageSelector,
      TrackEventUseCase trackEventUseCase, DateTimeExtractor dateTimeExtractor,
      ImageFileCreator imageFileCreator) {
    return new PhotoUploadViewModelImpl(savedStateHandle, disableOnboardingFeatureUseCase, getPhotoUploadFocusCardContentUseCase, isFeatureEnabledUseCase, shouldShowOnboardingFeatureUseCase, loadBitmapFromUriUseCase, uploadUserPhotoUseCase, photoUploadSource, imageSelector, trackEventUseCase, dateTimeExtractor, imageFileCreator);
  }

  /**
   * The handle comes from the caller because it carries the view model's saved state. Each
   * provider is read once per call, left to right. A null handle is passed on without a check.
   */
  public PhotoUploadViewModelImpl createViewModel(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, disableFeatureProvider.get(), focusCardProvider.get(), featureToggleProvider.get(), showOnboardingProvider.get(), bitmapLoaderProvider.get(), uploadProvider.get(), sourceProvider.get(), imageSelectorProvider.get(), trackerProvider.get(), dateExtractorProvider.get(), fileCreatorProvider.get());
  }
}
