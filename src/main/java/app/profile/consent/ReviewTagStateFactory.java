/*
 * Builds FreetextUiStateFactory objects that need a mapper from ApprovalStatus to
 * ReviewTagUiState. The mapper comes from a stored provider when get runs, while callers that
 * already hold a mapper can call newInstance directly and skip the provider entirely.
 */
package app.profile.consent;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import de.bravivan.core.models.ApprovalStatus;
import de.bravivan.dorsano.edit.freetext.view.model.ReviewTagUiState;

public final class ReviewTagStateFactory implements Factory<FreetextUiStateFactory> {
  /**
   * Read only inside get, so constructing this factory does not resolve a mapper yet; each get
   * call resolves one anew.
   */
  private final Provider<Mapper<ApprovalStatus, ReviewTagUiState>> approvalStatusUiStateMapperProvider;

  public ReviewTagStateFactory(
      Provider<Mapper<ApprovalStatus, ReviewTagUiState>> approvalStatusUiStateMapperProvider) {
    this.approvalStatusUiStateMapperProvider = approvalStatusUiStateMapperProvider;
  }

  @Override
  public FreetextUiStateFactory get() {
    return newInstance(approvalStatusUiStateMapperProvider.get());
  }

  public static ReviewTagStateFactory create(
      Provider<Mapper<ApprovalStatus, ReviewTagUiState>> approvalStatusUiStateMapperProvider) {
    return new ReviewTagStateFactory(approvalStatusUiStateMapperProvider);
  }

  public static FreetextUiStateFactory newInstance(
      Mapper<ApprovalStatus, ReviewTagUiState> approvalStatusUiStateMapper) {
    return new FreetextUiStateFactory(approvalStatusUiStateMapper);
  }
}
