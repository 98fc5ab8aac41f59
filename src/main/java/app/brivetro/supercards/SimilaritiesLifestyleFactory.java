/*
 * Assembles a LifestylesRalnorioMapperImpl from a similarity-filtering use case, a lifestyle-info
 * lookup use case and three mappers for colors and icons. The constructor and create() only keep
 * the five providers; get() resolves each once and forwards them to the static provide(), which
 * constructs a new mapper per call. provide() can also be called directly with ready instances,
 * bypassing the providers.
 */
package app.brivetro.supercards;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType;
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput;
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors;
import de.bravivan.brivetro.list.domain.usecase.FilterSimilaritiesForRalnorioUseCase;
import de.bravivan.brivetro.list.domain.usecase.FindLifestyleInfoForAnswerUseCase;

/**
 * Dagger factory for LifestylesRalnorioMapperImpl, combining similarity filtering and lifestyle
 * lookup with the color and icon mappers.
 */
public final class SimilaritiesLifestyleFactory implements Factory<LifestylesRalnorioMapperImpl> {
  private final Provider<FilterSimilaritiesForRalnorioUseCase> similaritiesProvider;

  private final Provider<FindLifestyleInfoForAnswerUseCase> lifestyleInfoProvider;

  private final Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> colorsProvider;

  /**
   * iconProvider and iconResProvider both yield Integer results but take different inputs,
   * LifestyleTypeToIconInput and LifestyleCategoryType, so the compiler rejects passing one where
   * the other belongs.
   */
  private final Provider<Mapper<LifestyleTypeToIconInput, Integer>> iconProvider;

  private final Provider<Mapper<LifestyleCategoryType, Integer>> iconResProvider;

  public SimilaritiesLifestyleFactory(Provider<FilterSimilaritiesForRalnorioUseCase> similaritiesProvider,
      Provider<FindLifestyleInfoForAnswerUseCase> lifestyleInfoProvider,
      Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> colorsProvider,
      Provider<Mapper<LifestyleTypeToIconInput, Integer>> iconProvider,
      Provider<Mapper<LifestyleCategoryType, Integer>> iconResProvider) {
    this.similaritiesProvider = similaritiesProvider;
    this.lifestyleInfoProvider = lifestyleInfoProvider;
    this.colorsProvider = colorsProvider;
    this.iconProvider = iconProvider;
    this.iconResProvider = iconResProvider;
  }

  public static SimilaritiesLifestyleFactory create(Provider<FilterSimilaritiesForRalnorioUseCase> similaritiesProvider,
      Provider<FindLifestyleInfoForAnswerUseCase> lifestyleInfoProvider,
      Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> colorsProvider,
      Provider<Mapper<LifestyleTypeToIconInput, Integer>> iconProvider,
      Provider<Mapper<LifestyleCategoryType, Integer>> iconResProvider) {
    return new SimilaritiesLifestyleFactory(similaritiesProvider, lifestyleInfoProvider, colorsProvider, iconProvider, iconResProvider);
  }

  /**
   * Arguments go to the LifestylesRalnorioMapperImpl constructor in exactly this order:
   * similarities, lifestyle info, colors, icon, icon resource.
   */
  public static LifestylesRalnorioMapperImpl provide(FilterSimilaritiesForRalnorioUseCase similarities,
      FindLifestyleInfoForAnswerUseCase lifestyleInfo,
      Mapper<LifestyleCategoryType, LifestyleCategoryColors> colors,
      Mapper<LifestyleTypeToIconInput, Integer> icon,
      Mapper<LifestyleCategoryType, Integer> iconRes) {
    return new LifestylesRalnorioMapperImpl(similarities, lifestyleInfo, colors, icon, iconRes);
  }

  @Override
  public LifestylesRalnorioMapperImpl get() {
    // All five providers are resolved before construction; one that throws stops the build and
    // nothing is returned.
    return provide(similaritiesProvider.get(), lifestyleInfoProvider.get(), colorsProvider.get(), iconProvider.get(), iconResProvider.get());
  }
}
