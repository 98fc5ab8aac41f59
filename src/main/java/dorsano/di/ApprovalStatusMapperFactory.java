/*
 * Supplies a Mapper from ApprovalStatus to NameReviewTagUiState by calling
 * provideApprovalStatusMapper on the held module. It needs no other dependencies, so get() simply
 * forwards to the static provide method.
 */
package dorsano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mapping.Mapper;
import de.bravivan.core.models.ApprovalStatus;
import dorsano.header.state.NameReviewTagUiState;

public final class ApprovalStatusMapperFactory implements Factory<Mapper<ApprovalStatus, NameReviewTagUiState>> {
  private final ApprovalStatusMapperModule module;

  public ApprovalStatusMapperFactory(ApprovalStatusMapperModule module) {
    this.module = module;
  }

  @Override
  public Mapper<ApprovalStatus, NameReviewTagUiState> get() {
    return provideApprovalStatusMapper(module);
  }

  public static ApprovalStatusMapperFactory create(ApprovalStatusMapperModule module) {
    return new ApprovalStatusMapperFactory(module);
  }

  public static Mapper<ApprovalStatus, NameReviewTagUiState> provideApprovalStatusMapper(
      ApprovalStatusMapperModule module) {
    // Each call asks the module again, and it throws a NullPointerException if the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideApprovalStatusMapper());
  }
}
