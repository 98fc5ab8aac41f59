/*
 * Implements EditGalleryViewModelFactory by forwarding the photo list and SavedStateHandle
 * supplied at run time to GalleryPresenterFactory, which adds the injected dependencies.
 * createProvider wraps one such delegate as a Provider that returns that same instance on every
 * call.
 */
package app.usergallery;

import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import de.bravivan.contract.usergallery.domain.model.UserPhoto;

import java.util.List;

public final class DelegatingGalleryFactory implements EditGalleryViewModelFactory {

  private final GalleryPresenterFactory presenterFactory;

  DelegatingGalleryFactory(GalleryPresenterFactory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  @Override
  public EditGalleryViewModel create(List<? extends UserPhoto> photos, SavedStateHandle savedStateHandle) {
    return presenterFactory.createPresenter(photos, savedStateHandle);
  }

  public static Provider<EditGalleryViewModelFactory> createProvider(GalleryPresenterFactory presenterFactory){
    return dagger.internal.InstanceFactory.create(new DelegatingGalleryFactory(presenterFactory));
  }
}
