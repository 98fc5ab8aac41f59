/*
 * Builds EditGalleryViewModel objects that need two arguments given at run time, the photo list
 * and a SavedStateHandle, plus eight injected collaborators. The collaborators are held as
 * providers and resolved only when createPresenter runs, so each view model gets what those
 * providers return at that moment. DelegatingGalleryFactory calls createPresenter to meet its
 * EditGalleryViewModelFactory contract, and newInstance is the static route that takes every
 * argument already resolved.
 */
package app.usergallery;

import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;
import de.bravivan.contract.photoupload.domain.view.factory.ImageFileCreator;
import de.bravivan.contract.photoupload.domain.view.util.DateTimeExtractor;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.contract.usergallery.domain.model.UserPhoto;
import de.bravivan.contract.usergallery.domain.usecase.DeleteUserPhotoUseCase;
import de.bravivan.contract.usergallery.domain.usecase.GetUserPhotosUseCase;
import de.bravivan.contract.usergallery.domain.usecase.OrderUserPhotosUseCase;

import java.util.List;

public final class GalleryPresenterFactory {
  /**
   * Each of the eight fields is a provider rather than an instance, so building this factory
   * resolves nothing; a failing dependency shows up only when createPresenter runs.
   */
  private final Provider<GetUserPhotosUseCase> getUserPhotosUseCase;

  private final Provider<OrderUserPhotosUseCase> orderUserPhotosUseCase;

  private final Provider<DeleteUserPhotoUseCase> deleteUserPhotoUseCase;

  private final Provider<Translator> translator;

  private final Provider<TrackEventUseCase> trackEventUseCase;

  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCase;

  private final Provider<DateTimeExtractor> dateTimeExtractor;

  private final Provider<ImageFileCreator> imageFileCreator;

  public GalleryPresenterFactory(Provider<GetUserPhotosUseCase> getUserPhotosUseCase,
      Provider<OrderUserPhotosUseCase> orderUserPhotosUseCase,
      Provider<DeleteUserPhotoUseCase> deleteUserPhotoUseCase, Provider<Translator> translator,
      Provider<TrackEventUseCase> trackEventUseCase,
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCase,
      Provider<DateTimeExtractor> dateTimeExtractor, Provider<ImageFileCreator> imageFileCreator) {
    this.getUserPhotosUseCase = getUserPhotosUseCase;
    this.orderUserPhotosUseCase = orderUserPhotosUseCase;
    this.deleteUserPhotoUseCase = deleteUserPhotoUseCase;
    this.translator = translator;
    this.trackEventUseCase = trackEventUseCase;
    this.isFeatureEnabledUseCase = isFeatureEnabledUseCase;
    this.dateTimeExtractor = dateTimeExtractor;
    this.imageFileCreator = imageFileCreator;
  }

  /**
   * photos and savedStateHandle come from the caller, not the graph, so one factory can make many
   * view models for different photo lists; every call resolves all eight providers again, in field
   * order.
   */
  public EditGalleryViewModel createPresenter(List<? extends UserPhoto> photos,
      SavedStateHandle savedStateHandle) {
    return newInstance(photos, savedStateHandle, getUserPhotosUseCase.get(), orderUserPhotosUseCase.get(), deleteUserPhotoUseCase.get(), translator.get(), trackEventUseCase.get(), isFeatureEnabledUseCase.get(), dateTimeExtractor.get(), imageFileCreator.get());
  }

  /**
   * Returns a new factory on each call because each one wraps its own set of providers.
   */
  public static GalleryPresenterFactory create(
      Provider<GetUserPhotosUseCase> getUserPhotosUseCase,
      Provider<OrderUserPhotosUseCase> orderUserPhotosUseCase,
      Provider<DeleteUserPhotoUseCase> deleteUserPhotoUseCase, Provider<Translator> translator,
      Provider<TrackEventUseCase> trackEventUseCase,
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCase,
      Provider<DateTimeExtractor> dateTimeExtractor, Provider<ImageFileCreator> imageFileCreator) {
    return new GalleryPresenterFactory(getUserPhotosUseCase, orderUserPhotosUseCase, deleteUserPhotoUseCase, translator, trackEventUseCase, isFeatureEnabledUseCase, dateTimeExtractor, imageFileCreator);
  }

  public static EditGalleryViewModel newInstance(List<? extends UserPhoto> photos,
      SavedStateHandle savedStateHandle, GetUserPhotosUseCase getUserPhotosUseCase,
      OrderUserPhotosUseCase orderUserPhotosUseCase,
      DeleteUserPhotoUseCase deleteUserPhotoUseCase, Translator translator,
      TrackEventUseCase trackEventUseCase, IsFeatureEnabledUseCase isFeatureEnabledUseCase,
      DateTimeExtractor dateTimeExtractor, ImageFileCreator imageFileCreator) {
    // Argument order follows the view model's constructor: the photos and handle first, then the
    // three photo use cases, the translator, tracking, the feature check, the date extractor and
    // the file creator.
    return new EditGalleryViewModel(photos, savedStateHandle, getUserPhotosUseCase, orderUserPhotosUseCase, deleteUserPhotoUseCase, translator, trackEventUseCase, isFeatureEnabledUseCase, dateTimeExtractor, imageFileCreator);
  }
}
