package app.editprofile.lifestyle;

import Ya.e_2;
import Ya.j_2;

import app.mapping.Mapper;

import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType;
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput;
import de.bravivan.elementvalues.contract.domain.usecase.GetSupportedLifestyleCategoriesUseCase;
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors;

/**
 * Holds five providers and resolves all of them on each get(), so every result gets freshly
 * provided collaborators.
 */
public final class LifestyleViewModelFactory implements e_2<SolriLorGroupMapperImpl> {
  private final j_2<GetSupportedLifestyleCategoriesUseCase> lifestyleCategoriesUseCase;

  private final j_2<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> categoryColorsProvider;

  private final j_2<Mapper<LifestyleCategoryType, Integer>> categoryResourceProvider;

  private final j_2<Mapper<LifestyleTypeToIconInput, Integer>> iconProvider;

  private final j_2<Mapper<LifestyleCategoryType, String>> categoryNameProvider;

  public LifestyleViewModelFactory(
      j_2<GetSupportedLifestyleCategoriesUseCase> lifestyleCategoriesUseCase,
      j_2<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> categoryColorsProvider,
      j_2<Mapper<LifestyleCategoryType, Integer>> categoryResourceProvider,
      j_2<Mapper<LifestyleTypeToIconInput, Integer>> iconProvider,
      j_2<Mapper<LifestyleCategoryType, String>> categoryNameProvider) {
    this.lifestyleCategoriesUseCase = lifestyleCategoriesUseCase;
    this.categoryColorsProvider = categoryColorsProvider;
    this.categoryResourceProvider = categoryResourceProvider;
    this.iconProvider = iconProvider;
    this.categoryNameProvider = categoryNameProvider;
  }

  @Override
  public SolriLorGroupMapperImpl get() {
    // Arguments must keep this order because newInstance takes them positionally, and three of the
    // mapper parameters share the LifestyleCategoryType input type. Swapping the colour, resource
    // or name mappers would still compile but mix up their results.
    return newInstance(lifestyleCategoriesUseCase.get(), categoryColorsProvider.get(), categoryResourceProvider.get(), iconProvider.get(), categoryNameProvider.get());
  }

  public static LifestyleViewModelFactory create(
      j_2<GetSupportedLifestyleCategoriesUseCase> lifestyleCategoriesUseCase,
      j_2<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> categoryColorsProvider,
      j_2<Mapper<LifestyleCategoryType, Integer>> categoryResourceProvider,
      j_2<Mapper<LifestyleTypeToIconInput, Integer>> iconProvider,
      j_2<Mapper<LifestyleCategoryType, String>> categoryNameProvider) {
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
