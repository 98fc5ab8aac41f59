/*
 * Adapts PhotoUploadViewModelFactory2 to the PhotoUploadViewModelFactory interface; create
 * forwards the SavedStateHandle to createViewModel. The static create wraps one adapter in an
 * InstanceFactory, so the returned provider hands out that same adapter on every get().
 */
package photoupload.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

public final class PhotoUploadViewModelFactoryProvider implements PhotoUploadViewModelFactory {
  private final PhotoUploadViewModelFactory2 factory;

  PhotoUploadViewModelFactoryProvider(PhotoUploadViewModelFactory2 factory) {
    this.factory = factory;
  }

  public static Provider<PhotoUploadViewModelFactory> create(PhotoUploadViewModelFactory2 factory) {
    return InstanceFactory.create(new PhotoUploadViewModelFactoryProvider(factory));
  }

  @Override
  public PhotoUploadViewModelImpl create(SavedStateHandle savedStateHandle) {
    return factory.createViewModel(savedStateHandle);
  }
}
