/*
 * Supplies a Mapper from ApprovalStatus to ReviewTagUiState by calling provideReviewTagMapper on
 * the held ReviewTagMapperModule. get() forwards to the static provide method.
 */
package dorsano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mapping.Mapper;
import de.bravivan.core.models.ApprovalStatus;
import de.bravivan.dorsano.edit.freetext.view.model.ReviewTagUiState;

public final class ReviewTagUiStateMapperFactory implements Factory<Mapper<ApprovalStatus, ReviewTagUiState>> {
  private final ReviewTagMapperModule module;

  public ReviewTagUiStateMapperFactory(ReviewTagMapperModule module) {
    this.module = module;
  }

  @Override
  public Mapper<ApprovalStatus, ReviewTagUiState> get() {
    return provideReviewTagUiStateMapper(module);
  }

  public static ReviewTagUiStateMapperFactory create(ReviewTagMapperModule module) {
    return new ReviewTagUiStateMapperFactory(module);
  }

  public static Mapper<ApprovalStatus, ReviewTagUiState> provideReviewTagUiStateMapper(
      ReviewTagMapperModule module) {
    // Each call queries the module again, and a null mapper is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideReviewTagMapper());
  }
}
