/*
 * Constructs suggestion view models with assisted injection: the Origin arrives from the caller at
 * build time, and the translator, tracking use case and origin label mapper are looked up from
 * their providers during that same call. SuggestionPresenterProvider holds this factory and
 * forwards its create(origin) to build, so that interface never touches the provider fields.
 */
package app.diversity.presenter;

import app.mapping.Mapper;
import dagger.internal.Provider;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.diversity.contract.domain.model.Origin;

/**
 * Creates QuameTraSuggestionViewModel with a caller-supplied Origin and three
 * provider-resolved dependencies.
 */
public final class PresenterFactory {
  private final Provider<Translator> translatorProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  /**
   * Yields the mapper that turns an Origin into a String. SuggestionFactory requests the same
   * Mapper type.
   */
  private final Provider<Mapper<Origin, String>> originLabelProvider;

  public PresenterFactory(Provider<Translator> translatorProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<Mapper<Origin, String>> originLabelProvider) {
    this.translatorProvider = translatorProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.originLabelProvider = originLabelProvider;
  }

  public static PresenterFactory create(Provider<Translator> translatorProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<Mapper<Origin, String>> originLabelProvider) {
    return new PresenterFactory(translatorProvider, trackEventUseCaseProvider, originLabelProvider);
  }

  public static QuameTraSuggestionViewModel newInstance(Origin origin, Translator translator,
      TrackEventUseCase trackEventUseCase, Mapper<Origin, String> originLabelMapper) {
    return new QuameTraSuggestionViewModel(origin, translator, trackEventUseCase, originLabelMapper);
  }

  /**
   * All three providers are queried again on each call, so whether view models share those
   * dependencies depends on how the providers behave; the view model itself is always new.
   */
  public QuameTraSuggestionViewModel build(Origin origin) {
    return newInstance(origin, translatorProvider.get(), trackEventUseCaseProvider.get(), originLabelProvider.get());
  }
}
