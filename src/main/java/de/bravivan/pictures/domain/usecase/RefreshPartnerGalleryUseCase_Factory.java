/*
 * Builds RefreshPartnerGalleryUseCase objects for Dagger from the same PartnerGalleryRepository
 * provider type as the observe factory, so both work on one repository when that provider is
 * scoped. get() resolves the repository, and newInstance calls the use case constructor.
 */
package de.bravivan.pictures.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.pictures.domain.repository.PartnerGalleryRepository;

public final class RefreshPartnerGalleryUseCase_Factory implements Factory<RefreshPartnerGalleryUseCase> {
  private final Provider<PartnerGalleryRepository> partnerGalleryRepositoryProvider;

  public RefreshPartnerGalleryUseCase_Factory(
      Provider<PartnerGalleryRepository> partnerGalleryRepositoryProvider) {
    this.partnerGalleryRepositoryProvider = partnerGalleryRepositoryProvider;
  }

  @Override
  public RefreshPartnerGalleryUseCase get() {
    return newInstance(partnerGalleryRepositoryProvider.get());
  }

  public static RefreshPartnerGalleryUseCase_Factory create(
      Provider<PartnerGalleryRepository> partnerGalleryRepositoryProvider) {
    return new RefreshPartnerGalleryUseCase_Factory(partnerGalleryRepositoryProvider);
  }

  /**
   * Static and provider-free, so it can build the use case from a repository already in hand.
   */
  public static RefreshPartnerGalleryUseCase newInstance(
      PartnerGalleryRepository partnerGalleryRepository) {
    return new RefreshPartnerGalleryUseCase(partnerGalleryRepository);
  }
}
