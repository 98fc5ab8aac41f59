/*
 * Supplies a Mapper from ApprovalStatus to ProfilePhotoReviewTagUiState, obtained from
 * provideApprovalStatusTrackingMapper on the held ApprovalStatusTrackingModule. get() forwards to
 * the static provide method and takes no other inputs.
 */
package dorsano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mapping.Mapper;
import de.bravivan.core.models.ApprovalStatus;
import dorsano.header.state.ProfilePhotoReviewTagUiState;

public final class ApprovalStatusValueMapperFactory implements Factory<Mapper<ApprovalStatus, ProfilePhotoReviewTagUiState>> {
  private final ApprovalStatusTrackingModule module;

  public ApprovalStatusValueMapperFactory(ApprovalStatusTrackingModule module) {
    this.module = module;
  }

  @Override
  public Mapper<ApprovalStatus, ProfilePhotoReviewTagUiState> get() {
    return provideApprovalStatusValueMapper(module);
  }

  public static ApprovalStatusValueMapperFactory create(ApprovalStatusTrackingModule module) {
    return new ApprovalStatusValueMapperFactory(module);
  }

  public static Mapper<ApprovalStatus, ProfilePhotoReviewTagUiState> provideApprovalStatusValueMapper(
      ApprovalStatusTrackingModule module) {
    // This module call is the only source of the mapper, and checkNotNullFromProvides turns a null
    // result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideApprovalStatusTrackingMapper());
  }
}
