/*
 * Builds a PhotoToProfilePhotoMapper around a mapper from ApprovalStatus to
 * ProfilePhotoReviewTagUiState. get() asks the single provider for that inner mapper and passes it
 * to newInstance, which constructs a new PhotoToProfilePhotoMapper each time.
 */
package dorsano.mapping;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;

import de.bravivan.core.models.ApprovalStatus;

import dorsano.header.state.ProfilePhotoReviewTagUiState;

public final class ApprovalStatusMapperFactory implements Factory<PhotoToProfilePhotoMapper> {
  /**
   * Resolved on every get(), so the inner mapper is only as shared as this provider makes it.
   */
  private final Provider<Mapper<ApprovalStatus, ProfilePhotoReviewTagUiState>> mapperProvider;

  public ApprovalStatusMapperFactory(
      Provider<Mapper<ApprovalStatus, ProfilePhotoReviewTagUiState>> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static ApprovalStatusMapperFactory create(
      Provider<Mapper<ApprovalStatus, ProfilePhotoReviewTagUiState>> mapperProvider) {
    return new ApprovalStatusMapperFactory(mapperProvider);
  }

  public static PhotoToProfilePhotoMapper newInstance(
      Mapper<ApprovalStatus, ProfilePhotoReviewTagUiState> approvalStatusMapper) {
    return new PhotoToProfilePhotoMapper(approvalStatusMapper);
  }

  @Override
  public PhotoToProfilePhotoMapper get() {
    return newInstance(mapperProvider.get());
  }
}
