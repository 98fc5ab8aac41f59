package app.lifestyle.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.lifestyle.CydaLorMapper;
import app.mapping.Mapper;
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoriesUseCase;
import de.bravivan.elementvalues.ui.view.model.CydaLorItem;
import matchprofile.mapper.LikeButtonStateFactory;

/**
 * Dagger factory for ValvoNoMapper. The class name does not match the type it
 * produces, so search by the produced type when tracing bindings.
 */
public final class LifestyleViewModelFactory implements Factory<ValvoNoMapper> {
  /**
   * The mapper is bound by its generic Mapper interface, so the component must bind exactly this
   * parameterized type or resolution fails.
   */
  private final Provider<Mapper<CydaLorMapper.Input, CydaLorItem>> lifestyleMapperProvider;
  private final Provider<GetLifestyleCategoriesUseCase> categoriesUseCaseProvider;
  /**
   * The field is named as a tracker but holds a LikeButtonStateFactory provider.
   */
  private final Provider<LikeButtonStateFactory> trackerProvider;

  public LifestyleViewModelFactory(
      Provider<Mapper<CydaLorMapper.Input, CydaLorItem>> lifestyleMapperProvider,
      Provider<GetLifestyleCategoriesUseCase> categoriesUseCaseProvider,
      Provider<LikeButtonStateFactory> trackerProvider) {
    this.lifestyleMapperProvider = lifestyleMapperProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  public static LifestyleViewModelFactory create(
      Provider<Mapper<CydaLorMapper.Input, CydaLorItem>> lifestyleMapperProvider,
      Provider<GetLifestyleCategoriesUseCase> categoriesUseCaseProvider,
      Provider<LikeButtonStateFactory> trackerProvider) {
    return new LifestyleViewModelFactory(lifestyleMapperProvider, categoriesUseCaseProvider, trackerProvider);
  }

  /**
   * The argument order must match the ValvoNoMapper constructor: mapper, categories
   * use case, then the like-button state factory.
   */
  public static ValvoNoMapper newInstance(
      Mapper<CydaLorMapper.Input, CydaLorItem> lifestyleMapper,
      GetLifestyleCategoriesUseCase categoriesUseCase, LikeButtonStateFactory tracker) {
    return new ValvoNoMapper(lifestyleMapper, categoriesUseCase, tracker);
  }

  @Override
  public ValvoNoMapper get() {
    // All three providers are resolved on every get call. There is no caching here.
    return newInstance(lifestyleMapperProvider.get(), categoriesUseCaseProvider.get(), trackerProvider.get());
  }
}
