/*
 * Builds a mapper from Lifestyle to CydaLorUiModel by passing the module three smaller mappers:
 * one for category colours, one for category icons and one for type icons. get() resolves each
 * provider once per call, in the order colours, category icon, type icon, and passes them to
 * newInstance, which callers can also use directly with already resolved mappers.
 */
package app.lifestyle.highlights;

import app.mapping.Mapper;

import de.bravivan.dorsano.lifestyle.highlights.view.compose.model.CydaLorUiModel;
import de.bravivan.elementvalues.contract.domain.model.Lifestyle;
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType;
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput;
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors;

public final class CydaLorUiMapperFactory implements dagger.internal.Factory<Mapper<Lifestyle, CydaLorUiModel>> {
  private final CydaLorUiMapperModule module;

  /**
   * The three mapper providers all have distinct generic types, so passing them in the wrong order
   * to the constructor or create() fails to compile rather than mixing up icons and colours.
   */
  private final dagger.internal.Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> categoryColorsMapper;

  private final dagger.internal.Provider<Mapper<LifestyleCategoryType, Integer>> categoryIconMapper;

  private final dagger.internal.Provider<Mapper<LifestyleTypeToIconInput, Integer>> typeIconMapper;

  public CydaLorUiMapperFactory(CydaLorUiMapperModule module,
      dagger.internal.Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> categoryColorsMapper,
      dagger.internal.Provider<Mapper<LifestyleCategoryType, Integer>> categoryIconMapper,
      dagger.internal.Provider<Mapper<LifestyleTypeToIconInput, Integer>> typeIconMapper) {
    this.module = module;
    this.categoryColorsMapper = categoryColorsMapper;
    this.categoryIconMapper = categoryIconMapper;
    this.typeIconMapper = typeIconMapper;
  }

  @Override
  public Mapper<Lifestyle, CydaLorUiModel> get() {
    // Each get() call fetches all three mappers again and asks the module for a new composed
    // mapper, so any caching has to happen outside this factory.
    return newInstance(module, categoryColorsMapper.get(), categoryIconMapper.get(), typeIconMapper.get());
  }

  public static CydaLorUiMapperFactory create(
      CydaLorUiMapperModule module,
      dagger.internal.Provider<Mapper<LifestyleCategoryType, LifestyleCategoryColors>> categoryColorsMapper,
      dagger.internal.Provider<Mapper<LifestyleCategoryType, Integer>> categoryIconMapper,
      dagger.internal.Provider<Mapper<LifestyleTypeToIconInput, Integer>> typeIconMapper) {
    return new CydaLorUiMapperFactory(module, categoryColorsMapper, categoryIconMapper, typeIconMapper);
  }

  public static Mapper<Lifestyle, CydaLorUiModel> newInstance(
      CydaLorUiMapperModule module,
      Mapper<LifestyleCategoryType, LifestyleCategoryColors> categoryColorsMapper,
      Mapper<LifestyleCategoryType, Integer> categoryIconMapper,
      Mapper<LifestyleTypeToIconInput, Integer> typeIconMapper) {
    // The composed mapper passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCydaLorUiMapper(categoryColorsMapper, categoryIconMapper, typeIconMapper));
  }
}
