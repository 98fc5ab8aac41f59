/*
 * Builds RalvaRelResultViewModelImpl instances from two values the caller supplies, a quiz id and
 * a label, plus three dependencies from the graph: the result use case, event tracking and image
 * sharing. The constructor only stores providers. provide resolves them on each call and passes
 * everything to newInstance, yielding a new view model every time.
 */
package app.torlatix;

import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.ralvarel.common.domain.usecase.GetRalvaRelResultUseCase;
import de.bravivan.ralvarel.sharing.share.domain.ImageShareManager;

public final class RalvaRelResultViewModelFactory {
  private final Provider<GetRalvaRelResultUseCase> useCaseProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  private final Provider<ImageShareManager> shareManagerProvider;

  /**
   * Providers are kept unresolved here, so their dependencies are not created until provide is
   * first called.
   */
  public RalvaRelResultViewModelFactory(Provider<GetRalvaRelResultUseCase> useCaseProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<ImageShareManager> shareManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.trackEventProvider = trackEventProvider;
    this.shareManagerProvider = shareManagerProvider;
  }

  public static RalvaRelResultViewModelFactory create(
      Provider<GetRalvaRelResultUseCase> useCaseProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<ImageShareManager> shareManagerProvider) {
    return new RalvaRelResultViewModelFactory(useCaseProvider, trackEventProvider, shareManagerProvider);
  }

  /**
   * Keep this parameter order aligned with the RalvaRelResultViewModelImpl constructor, because
   * both leading values come from the caller and are not resolved.
   */
  public static RalvaRelResultViewModelImpl newInstance(long quizId, String quizLabel,
      GetRalvaRelResultUseCase getRalvaRelResultUseCase, TrackEventUseCase trackEventUseCase,
      ImageShareManager imageShareManager) {
    return new RalvaRelResultViewModelImpl(quizId, quizLabel, getRalvaRelResultUseCase, trackEventUseCase, imageShareManager);
  }

  /**
   * Example: provide(42L, "Weekly") calls each provider's get() once and builds the view model
   * from (42L, "Weekly", useCase, tracker, shareManager); quizLabel is not checked, so a null
   * passes straight through.
   */
  public RalvaRelResultViewModelImpl provide(long quizId, String quizLabel) {
    return newInstance(quizId, quizLabel, useCaseProvider.get(), trackEventProvider.get(), shareManagerProvider.get());
  }
}
