/*
 * Builds GetPhotoUploadFocusCardContentUseCaseImpl objects for Dagger's dependency graph. create
 * or the constructor stores a PhotoUploadRepository provider, and each get() call asks that
 * provider for a repository. newInstance then hands the repository to the use case constructor, so
 * every get() yields a fresh use case.
 */
package de.bravivan.photoupload.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.photoupload.domain.PhotoUploadRepository;

public final class GetPhotoUploadFocusCardContentUseCaseImpl_Factory implements Factory<GetPhotoUploadFocusCardContentUseCaseImpl> {
  private final Provider<PhotoUploadRepository> photoUploadRepositoryProvider;

  public GetPhotoUploadFocusCardContentUseCaseImpl_Factory(
      Provider<PhotoUploadRepository> photoUploadRepositoryProvider) {
    this.photoUploadRepositoryProvider = photoUploadRepositoryProvider;
  }

  @Override
  public GetPhotoUploadFocusCardContentUseCaseImpl get() {
    // The repository is fetched when get() runs, not when the factory is built, so whether calls
    // share one repository depends on the provider's scoping.
    return newInstance(photoUploadRepositoryProvider.get());
  }

  public static GetPhotoUploadFocusCardContentUseCaseImpl_Factory create(
      Provider<PhotoUploadRepository> photoUploadRepositoryProvider) {
    return new GetPhotoUploadFocusCardContentUseCaseImpl_Factory(photoUploadRepositoryProvider);
  }

  public static GetPhotoUploadFocusCardContentUseCaseImpl newInstance(
      PhotoUploadRepository photoUploadRepository) {
    return new GetPhotoUploadFocusCardContentUseCaseImpl(photoUploadRepository);
  }
}
