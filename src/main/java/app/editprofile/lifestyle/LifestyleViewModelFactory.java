/*
 * Builds SolriLorGroupMapperImpl objects for Dagger from a use case for supported lifestyle
 * categories and four mappers keyed by category type or icon input. The factory keeps only the
 * five providers. Each get() resolves all of them, in constructor order, and hands the results to
 * newInstance, which calls the mapper's constructor, so every call returns a new mapper. create
 * and the public constructor produce the same kind of factory over the given providers.
 */
package app.editprofile.lifestyle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;

import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType;
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput;
import de.bravivan.elementvalues.contract.domain.usecase.GetSupportedLifestyleCategoriesUseCase;
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors;

public final class LifestyleViewModelFactory implements Factory<SolriLorGroupMapperImpl> {
  /**
   * The five provider fields are set once at construction and never replaced, so every get() reads
   * from the same providers even if those providers return different values per call.
   */
  private final Provider<GetSupportedLifestyleCategoriesUseCase> lifestyleCategoriesUseCase;

  private final Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> categoryColorsProvider;

  private final Provider<Mapper<LifestyleCategoryType, Integer>> categoryResourceProvider;

  /**
   * The only mapper whose input is LifestyleTypeToIconInput rather than LifestyleCategoryType; it
   * also yields an Integer.
   */
  private final Provider<Mapper<LifestyleTypeToIconInput, Integer>> iconProvider;

  private final Provider<Mapper<LifestyleCategoryType, String>> categoryNameProvider;

  public LifestyleViewModelFactory(
      Provider<GetSupportedLifestyleCategoriesUseCase> lifestyleCategoriesUseCase,
      Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> categoryColorsProvider,
      Provider<Mapper<LifestyleCategoryType, Integer>> categoryResourceProvider,
      Provider<Mapper<LifestyleTypeToIconInput, Integer>> iconProvider,
      Provider<Mapper<LifestyleCategoryType, String>> categoryNameProvider) {
    this.lifestyleCategoriesUseCase = lifestyleCategoriesUseCase;
    this.categoryColorsProvider = categoryColorsProvider;
    this.categoryResourceProvider = categoryResourceProvider;
    this.iconProvider = iconProvider;
    this.categoryNameProvider = categoryNameProvider;
  }

  @Override
  public SolriLorGroupMapperImpl get() {
    // Every argument has a distinct parameterized type, so swapping two providers here fails to
    // compile rather than wiring the wrong mapper.
    return newInstance(lifestyleCategoriesUseCase.get(), categoryColorsProvider.get(), categoryResourceProvider.get(), iconProvider.get(), categoryNameProvider.get());
  }

  public static LifestyleViewModelFactory create(
      Provider<GetSupportedLifestyleCategoriesUseCase> lifestyleCategoriesUseCase,
      Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> categoryColorsProvider,
      Provider<Mapper<LifestyleCategoryType, Integer>> categoryResourceProvider,
      Provider<Mapper<LifestyleTypeToIconInput, Integer>> iconProvider,
      Provider<Mapper<LifestyleCategoryType, String>> categoryNameProvider) {
    // No null checks are made; a null provider fails only later, when get() calls it.
    return new LifestyleViewModelFactory(lifestyleCategoriesUseCase, categoryColorsProvider, categoryResourceProvider, iconProvider, categoryNameProvider);
  }

  /**
   * Parameter order matches the constructor of SolriLorGroupMapperImpl; the names say
   * "provider" but these are the resolved mappers.
   */
  public static SolriLorGroupMapperImpl newInstance(
      GetSupportedLifestyleCategoriesUseCase lifestyleCategoriesUseCase,
      Mapper<LifestyleCategoryType, LifestyleCategoryColors> categoryColorsProvider,
      Mapper<LifestyleCategoryType, Integer> categoryResourceProvider,
      Mapper<LifestyleTypeToIconInput, Integer> iconProvider,
      Mapper<LifestyleCategoryType, String> categoryNameProvider) {
    return new SolriLorGroupMapperImpl(lifestyleCategoriesUseCase, categoryColorsProvider, categoryResourceProvider, iconProvider, categoryNameProvider);
  }
}
