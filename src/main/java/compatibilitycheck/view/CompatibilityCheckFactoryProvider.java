/*
 * Builds CompatibilityCheckViewModelImpl objects from two runtime arguments, a profile user id and
 * a partner name, plus five injected collaborators. The constructor only stores providers and
 * resolves none of them. Resolution happens in createCompatibilityCheck, which calls each
 * provider's get and hands the results to newInstance. CompatibilityCheckCreatorFactory holds one
 * of these objects and forwards its create calls here.
 */
package compatibilitycheck.view;

import dagger.internal.Provider;

import app.flow.ControlFlows;
import de.bravivan.compatibilitycheck.domain.usecase.LoadCompatibilityCheckDataUseCase;
import de.bravivan.compatibilitycheck.domain.usecase.SendCompatibilityCheckItemFeedbackUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;

public final class CompatibilityCheckFactoryProvider {
  /**
   * Providers are held instead of resolved values, so each view model receives whatever the
   * provider yields at the moment it is created.
   */
  private final Provider<LoadCompatibilityCheckDataUseCase> loadCompatibilityCheckDataUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  private final Provider<Translator> translatorProvider;

  private final Provider<ControlFlows> controlFlowsProvider;

  private final Provider<SendCompatibilityCheckItemFeedbackUseCase> sendCompatibilityCheckItemFeedbackUseCaseProvider;

  public CompatibilityCheckFactoryProvider(
      Provider<LoadCompatibilityCheckDataUseCase> loadCompatibilityCheckDataUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<Translator> translatorProvider,
      Provider<ControlFlows> controlFlowsProvider,
      Provider<SendCompatibilityCheckItemFeedbackUseCase> sendCompatibilityCheckItemFeedbackUseCaseProvider) {
    this.loadCompatibilityCheckDataUseCaseProvider = loadCompatibilityCheckDataUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.translatorProvider = translatorProvider;
    this.controlFlowsProvider = controlFlowsProvider;
    this.sendCompatibilityCheckItemFeedbackUseCaseProvider = sendCompatibilityCheckItemFeedbackUseCaseProvider;
  }

  /**
   * Static equivalent of the public constructor; it takes the same five providers in the same
   * order.
   */
  public static CompatibilityCheckFactoryProvider create(
      Provider<LoadCompatibilityCheckDataUseCase> loadCompatibilityCheckDataUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<Translator> translatorProvider,
      Provider<ControlFlows> controlFlowsProvider,
      Provider<SendCompatibilityCheckItemFeedbackUseCase> sendCompatibilityCheckItemFeedbackUseCaseProvider) {
    return new CompatibilityCheckFactoryProvider(loadCompatibilityCheckDataUseCaseProvider, trackEventUseCaseProvider, translatorProvider, controlFlowsProvider, sendCompatibilityCheckItemFeedbackUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved. The argument order must match the
   * view model constructor: the two strings come first, followed by the five collaborators.
   */
  public static CompatibilityCheckViewModelImpl newInstance(String profileUserId, String partnerName,
      LoadCompatibilityCheckDataUseCase loadCompatibilityCheckDataUseCase,
      TrackEventUseCase trackEventUseCase, Translator translator, ControlFlows controlFlows,
      SendCompatibilityCheckItemFeedbackUseCase sendCompatibilityCheckItemFeedbackUseCase) {
    return new CompatibilityCheckViewModelImpl(profileUserId, partnerName, loadCompatibilityCheckDataUseCase, trackEventUseCase, translator, controlFlows, sendCompatibilityCheckItemFeedbackUseCase);
  }

  /**
   * Calls all five providers on every call, in field order, then delegates to newInstance, so two
   * calls yield two separate view model objects even when the ids are the same.
   */
  public CompatibilityCheckViewModelImpl createCompatibilityCheck(String profileUserId,
      String partnerName) {
    return newInstance(profileUserId, partnerName, loadCompatibilityCheckDataUseCaseProvider.get(), trackEventUseCaseProvider.get(), translatorProvider.get(), controlFlowsProvider.get(), sendCompatibilityCheckItemFeedbackUseCaseProvider.get());
  }
}
