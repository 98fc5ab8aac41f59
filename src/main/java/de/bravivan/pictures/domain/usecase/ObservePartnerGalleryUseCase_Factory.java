/*
 * Builds ObservePartnerGalleryUseCase objects for Dagger from a PartnerGalleryRepository provider.
 * The factory keeps only the provider; each get() resolves a repository and passes it through
 * newInstance to the use case constructor, so two get() calls give two distinct use case objects.
 */
package de.bravivan.pictures.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.pictures.domain.repository.PartnerGalleryRepository;

public final class ObservePartnerGalleryUseCase_Factory implements Factory<ObservePartnerGalleryUseCase> {
  private final Provider<PartnerGalleryRepository> partnerGalleryRepositoryProvider;

  public ObservePartnerGalleryUseCase_Factory(
      Provider<PartnerGalleryRepository> partnerGalleryRepositoryProvider) {
    this.partnerGalleryRepositoryProvider = partnerGalleryRepositoryProvider;
  }

  @Override
  public ObservePartnerGalleryUseCase get() {
    // Whether those objects see the same repository depends on the provider's scope, not on this
    // factory.
    return newInstance(partnerGalleryRepositoryProvider.get());
  }

  public static ObservePartnerGalleryUseCase_Factory create(
      Provider<PartnerGalleryRepository> partnerGalleryRepositoryProvider) {
    return new ObservePartnerGalleryUseCase_Factory(partnerGalleryRepositoryProvider);
  }

  public static ObservePartnerGalleryUseCase newInstance(
      PartnerGalleryRepository partnerGalleryRepository) {
    return new ObservePartnerGalleryUseCase(partnerGalleryRepository);
  }
}
