/*
 * Builds QuameTraSuggestionAcknowledgmentViewModel objects for a caller-supplied Origin. Each one
 * is paired with a TrackEventUseCase and an Origin-to-String mapper that are fetched from
 * providers at build time. Unlike PresenterFactory, it takes no Translator.
 * OriginSuggestionProvider wraps this class and forwards its create(origin) to build.
 */
package app.diversity.presenter;

import app.mapping.Mapper;
import dagger.internal.Provider;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.diversity.contract.domain.model.Origin;

public final class SuggestionFactory {
  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  private final Provider<Mapper<Origin, String>> originLabelProvider;

  public SuggestionFactory(Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<Mapper<Origin, String>> originLabelProvider) {
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.originLabelProvider = originLabelProvider;
  }

  public static SuggestionFactory create(Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<Mapper<Origin, String>> originLabelProvider) {
    return new SuggestionFactory(trackEventUseCaseProvider, originLabelProvider);
  }

  public static QuameTraSuggestionAcknowledgmentViewModel newInstance(Origin origin,
      TrackEventUseCase trackEventUseCase, Mapper<Origin, String> originLabelMapper) {
    return new QuameTraSuggestionAcknowledgmentViewModel(origin, trackEventUseCase, originLabelMapper);
  }

  /**
   * Both providers are resolved on every call and a new view model is constructed. When the
   * dependencies are already at hand, newInstance can be called directly.
   */
  public QuameTraSuggestionAcknowledgmentViewModel build(Origin origin) {
    return newInstance(origin, trackEventUseCaseProvider.get(), originLabelProvider.get());
  }
}
